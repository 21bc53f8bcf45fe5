package com.dn.picture.ui.vip

/** The time (ms) at which App.onCreate finished; the splash counts its minimum time from here. */
object StartupTimer {
    var startTime: Long = 0L
}

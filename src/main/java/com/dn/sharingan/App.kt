/*
 * Application entry point that logs startup and records in StartupTimer.startTime the wall-clock
 * time in milliseconds after the base class has initialised.
 */
package com.dn.sharingan

import com.dn.picture.ui.vip.StartupTimer
import com.calrinex.initialization.BaseApplication
import app.main.log.LogFacade

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        LogFacade.scoped("vision:").printer.i("", "start up [App onCreate]", null)
        StartupTimer.startTime = System.currentTimeMillis()
    }
}

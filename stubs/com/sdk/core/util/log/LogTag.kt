// Stand-in for the analytics SDK's logger (com.sdk.core.util.log.LogTag): writes to the Android log.
package com.sdk.core.util.log

import android.util.Log

class LogTag private constructor(private val name: String) {
    fun info(tag: String, msg: String) {
        Log.i(name, "$tag: $msg")
    }

    fun warn(tag: String, msg: String) {
        Log.w(name, "$tag: $msg")
    }

    companion object {
        @JvmStatic
        fun logger(name: String): LogTag = LogTag(name)
    }
}

package com.mc.gates.manager.application

import android.app.Application
import android.content.Context

/** A module's hook into the Application's start, called by AppLifecycleDelegate in descending priority. */
interface IAppCallback {
    fun onAttachBaseContext(application: Application, context: Context, isMainProcess: Boolean)
    fun onCreate(application: Application, alreadyInit: Boolean)
    fun getPriority(): Int
}

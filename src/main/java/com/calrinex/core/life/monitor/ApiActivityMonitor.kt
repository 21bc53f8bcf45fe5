/*
 * Process-wide singleton that tracks activities once init registers its callbacks on the
 * Application. Each activity event is logged, then updates the created and resumed sets and
 * currentActivity, then goes to every entry in callbacks in list order. LifecycleChecker flips
 * foregroundState on ON_START and ON_STOP of whatever lifecycle it observes, and outside code
 * reads that state only through the read-only foreground LiveData.
 */
package com.calrinex.core.life.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import lib.modular.base.core.ModularBase

class ApiActivityMonitor private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val sharedLazy: Lazy<ApiActivityMonitor> = lazy { ApiActivityMonitor() }

        fun getInstance(): ApiActivityMonitor {
            return sharedLazy.value
        }
    }

    /**
     * Inner class so its handlers can reach the monitor's sets, currentActivity and callbacks
     * list.
     */
    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            debug("onActivityCreated, $activity")

            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityResumed(activity: Activity) {
            debug("onActivityResumed, $activity")

            // If B is resumed over A and the user goes back, A resumes (current = A) before B
            // stops, so B's stop leaves A as current.
            currentActivity = activity
            resumedActivities.add(activity)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            debug("onActivityPaused, $activity")

            System.currentTimeMillis()
            resumedActivities.remove(activity)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            debug("onActivityStopped, $activity")

            // Clearing only when the stopping activity is still current keeps a newer activity
            // that resumed before this one stopped.
            if (currentActivity == activity) {
                currentActivity = null
            }
            callbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            debug("onActivitySaveInstanceState, $activity")

            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            debug("onActivityDestroyed, $activity")

            // Same check as in onActivityStopped, for an activity destroyed while it is still
            // current.
            if (currentActivity == activity) {
                currentActivity = null
            }
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityStarted(activity: Activity) {
            debug("onActivityStarted, $activity")
            callbacks.forEach { it.onActivityStarted(activity) }
        }
    }

    private inner class LifecycleChecker : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            debug("onAppForeground")
            // LiveData's value setter must run on the main thread, so these lifecycle events must
            // be delivered there.
            foregroundState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            debug("onAppBackground")
            foregroundState.value = false
        }
    }

    /** Starts tracking the application's activities; called once at start by AppLifecycleDelegate. */
    fun init(app: Application) {
        // Each call registers a new ActivityCallbacks, so calling it twice would log and forward
        // every event twice.
        app.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    private fun debug(message: String) {
        // Logs only when ModularBase.isDebug is true, all under one tag.
        if (ModularBase.isDebug) {
            Log.d("modular:activity", message)
        }
    }

    /** The last resumed activity, until it stops. */
    var currentActivity: Activity? = null
        private set
    /**
     * Read in order by every ActivityCallbacks handler after the monitor's own state is updated.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    private val createdActivities = ArraySet<Activity>()
    private val resumedActivities = ArraySet<Activity>()
    /**
     * Starts false, so foreground reports background until an ON_START arrives.
     */
    private val foregroundState = MutableLiveData(false)
    val foreground: LiveData<Boolean> = foregroundState
}

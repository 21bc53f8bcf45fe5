/*
 * Base lifecycle observer for web bridges that holds the host context and the web view. Every
 * lifecycle override only defers to the default, so subclasses such as CommandBridge override the
 * steps they need. mWebView must be assigned before any of them touch it.
 */
package com.selradex.bridge.bridge

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class AbsBridge : DefaultLifecycleObserver {
    var context: Context? = null
    lateinit var mWebView: WebView

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

}

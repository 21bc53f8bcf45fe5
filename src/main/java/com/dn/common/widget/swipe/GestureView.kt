/*
 * View that passes every touch to a GestureDetector backed by SwipeGestureListener and logs
 * whether the detector handled it. The swipe callbacks go to the SwipeListener set through
 * setGestureHandler.
 */
package com.dn.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.main.log.LogFacade
import app.main.log.LogFacade.Logger
import app.ui.widget.swipe.SwipeGestureListener
import app.ui.widget.swipe.SwipeListener

class GestureView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object{
        private val GestureListenerFactory:()->SwipeGestureListener = { SwipeGestureListener() }
        private val SwipeLoggerProvider:()-> Logger = { LogFacade.getTaggedLogger("SwipeGesture") }
    }

    private val listener by lazy(GestureListenerFactory)
    private val log by lazy(SwipeLoggerProvider)
    /**
     * Reading listener here resolves the lazy factory while the view is being constructed.
     */
    private val gestureDetector = GestureDetector(context, listener)

    fun setGestureHandler(handle: SwipeListener) {
        listener.listener = handle
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val detector = gestureDetector.onTouchEvent(event)
        log.info("detector[$detector]")
        // Always true, so the view claims the down event and keeps receiving the rest of the
        // gesture.
        return true
    }

}

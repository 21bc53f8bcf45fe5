/*
 * Scrolls a RecyclerView by itself by re-posting a task every 16 ms, and each run moves it 2 px on
 * both axes (about 125 px a second). A touch pauses the loop and lifting the finger restarts it.
 * stopPolling leaves pollEnabled set, so later touches still resume scrolling.
 */
package com.dn.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val autoPollTask by lazy { PollTask(this) }
    private var isPolling = false
    private var pollEnabled = false

    fun startPolling() {
        // Removing the pending task first keeps only one chain of posts running.
        if (isPolling) {
            stopPolling()
        }
        pollEnabled = true
        isPolling = true
        postDelayed(autoPollTask, 16)
    }

    fun stopPolling() {
        isPolling = false
        removeCallbacks(autoPollTask)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.getAction()) {
            MotionEvent.ACTION_DOWN -> if (isPolling) {
                //点击时
                stopPolling()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (pollEnabled) {
                startPolling()
            }
        }
        return super.onTouchEvent(e)
    }

    inner class PollTask(autoPollRecyclerView: AutoPollRecyclerView) : Runnable {

        private val viewRef = WeakReference(autoPollRecyclerView)

        override fun run() {
            // Ends quietly if the view has been collected; the loop also stops once either flag is
            // false.
            val view = viewRef.get() ?: return
            //正在轮询
            if (view.isPolling && view.pollEnabled) {
                view.scrollBy(2, 2)
                view.postDelayed(view.autoPollTask, 16)
            }
        }
    }
}

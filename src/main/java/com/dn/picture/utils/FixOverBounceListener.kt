/*
 * Scroll listener for a RecyclerView inside a SmartRefreshLayout. Glide loading is paused while
 * the list flings and resumed when the list is dragged or idle. Over-scroll bounce is turned off
 * during a fling, and OverBounceRunnable is posted 300 ms after scrolling stops.
 */
package com.dn.picture.utils

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.launch.OverBounceRunnable

class FixOverBounceListener(private val layout: SmartRefreshLayout) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                Glide.with(recyclerView.context).resumeRequests()

                // 回弹修复
                layout.postDelayed(OverBounceRunnable(layout), 300L)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(recyclerView.context).resumeRequests()
            RecyclerView.SCROLL_STATE_SETTLING -> {
                layout.setEnableOverScrollBounce(false)
                Glide.with(recyclerView.context).pauseRequests()
            }
        }
    }
}

/*
 * Ties the shared home model's loading flag to the list's scroll state. The flag is off while
 * dragging or settling, on once scrolling stops, and each change is logged.
 */
package com.dn.picture.ui.video

import androidx.recyclerview.widget.RecyclerView
import app.main.log.LogFacade

class PictureItemScrollListener(private val fragment: PictureItemFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                LogFacade.scoped("vision:").logger.info("", "正在拖动滚动", null)
                // The model is activity-scoped, so this flag is shared by every page's list.
                fragment.getHomeModel().setLoading(false)
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                LogFacade.scoped("vision:").logger.info("", "正在惯性滚动", null)
                fragment.getHomeModel().setLoading(false)
            }

            RecyclerView.SCROLL_STATE_IDLE -> {
                LogFacade.scoped("vision:").logger.info("", "滚动停止", null)
                fragment.getHomeModel().setLoading(true)
            }
        }
    }
}

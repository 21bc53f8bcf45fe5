package com.vision.widget.refresh

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

/**
 * Defaults of every list page's refresh layout: the footer stays under the last item once there is
 * no more data.
 */
object RefreshInitializer : DefaultRefreshInitializer {
    override fun initialize(context: Context, layout: RefreshLayout) {
        layout.setEnableFooterFollowWhenNoMoreData(true)
    }
}

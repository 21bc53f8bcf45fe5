/*
 * Shows a mixed list of video and ad entries, picking a row type for each item so the registered
 * providers can build it.
 */
package com.dn.picture.ui.video.adpter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.video.entity.TabVideoEntity
import app.video.entity.VideoAdEntity
import app.video.adapter.VideoAdAdapter
import app.video.adapter.VideoItemAdapter

class VideoAdapter @JvmOverloads constructor(fatherEnable : Boolean =false) :
    BaseProviderMultiAdapter<Any>() {

    init {
        // Taps on a row's v_click view are reported to the adapter's child-click listener.
        addChildClickViewIds(R.id.v_click)
        addItemProvider(VideoItemAdapter(fatherEnable))
        addItemProvider(VideoAdAdapter())
    }

    /**
     * Only a VideoAdEntity yields 1; a TabVideoEntity or any other object yields 0, so
     * [TabVideoEntity, VideoAdEntity, String] maps to 0, 1, 0.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (val itemType = data[position]) {
            !is TabVideoEntity -> {
                when (itemType) {
                    is VideoAdEntity -> {
                        1
                    }

                    else -> {
                        0
                    }
                }
            }
            else -> {
                0
            }
        }
    }
}

/*
 * Builds a new VideoAdapter(true) on each call; it is used as a lazy initializer.
 */
package com.dn.picture.ui.video

import com.dn.picture.ui.video.adpter.VideoAdapter

object VideoAdapterFactory : () -> VideoAdapter {
    override fun invoke(): VideoAdapter {
        return VideoAdapter(true)
    }
}

/*
 * Function value creating a VideoDetailAdapter, used by the detail fragment's lazy adapter.
 */
package com.dn.picture.ui.video

import com.dn.picture.ui.video.adpter.VideoDetailAdapter

@JvmField
internal val VideoDetailAdapterFactory: (() -> VideoDetailAdapter) = {
    VideoDetailAdapter()
}

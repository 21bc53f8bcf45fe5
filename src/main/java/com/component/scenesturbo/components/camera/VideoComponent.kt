/*
 * Returns a fixed ComponentsData for the video tab, with code 16002, key "vision:video" and route
 * "/vision_picture/tab/video". Its labels are literals, so they do not change with the device
 * locale.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R

internal class VideoComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16002,
            "vision:video",
            "AI 视频",
            "AI 视频",
            "视频写真",
            R.drawable.selector_bottom_vision_video,
            -1,
            "/vision_picture/tab/video"
        )
    }

}

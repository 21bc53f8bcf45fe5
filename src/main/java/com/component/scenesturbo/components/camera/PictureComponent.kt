/*
 * Returns a fixed ComponentsData for the picture tab, with code 16006 and route
 * "/vision_picture/tab/picture". Unlike the resource-backed tabs, all three text labels are
 * literal strings.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R

internal class PictureComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16006,
            "vision:picture",
            "图片写真",
            "图片写真",
            "图片写真",
            R.drawable.selector_bottom_vision_picture,
            -1,
            "/vision_picture/tab/picture"
        )
    }

}

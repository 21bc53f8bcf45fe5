/*
 * Returns a fixed ComponentsData for the photo tab, with code 16001, key "vision:photo" and route
 * "/vision_picture/tab/photo". Its title is read from the app's string resources on every call.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import lib.modular.base.core.ModularBase

internal class PhotoComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16001,
            "vision:photo",
            "万花筒",
            "万花筒",
            ModularBase.app.resources.getString(R.string.tab_vision_photo),
            R.drawable.selector_bottom_vision_photo,
            -1,
            "/vision_picture/tab/photo"
        )
    }

}

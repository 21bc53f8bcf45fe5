/*
 * Returns a fixed ComponentsData for the mine tab, with code 16003 and route
 * "/vision_picture/tab/mine". The title is resolved from string resources through ModularBase.app
 * on each call.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import lib.modular.base.core.ModularBase

internal class VisionMineComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16003,
            "vision:mine",
            "我的",
            "我的",
            ModularBase.app.resources.getString(R.string.tab_vision_mine),
            R.drawable.selector_bottom_vision_mine,
            -1,
            "/vision_picture/tab/mine"
        )
    }

}

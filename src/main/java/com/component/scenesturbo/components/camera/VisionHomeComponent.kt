/*
 * Returns a fixed ComponentsData for the vision home tab, with code 16004 and route
 * "/vision_picture/tab/home". The title is looked up through ModularBase.app resources each time
 * getData runs.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import lib.modular.base.core.ModularBase

internal class VisionHomeComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16004,
            "vision:home",
            "万花筒-首页",
            "万花筒-首页",
            ModularBase.app.resources.getString(R.string.tab_vision_home),
            R.drawable.selector_bottom_vision_home,
            -1,
            "/vision_picture/tab/home"
        )
    }

}

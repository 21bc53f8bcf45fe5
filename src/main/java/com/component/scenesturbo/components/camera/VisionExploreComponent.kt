/*
 * Returns a fixed ComponentsData for the explore tab, with code 16005 and route
 * "/vision_picture/tab/explore". The title comes from resources through ModularBase.app, so that
 * must be set before getData is called.
 */
package com.component.scenesturbo.components.camera

import com.component.scenesLib.base.AbsComponent
import com.component.scenesLib.bean.ComponentsData
import com.component.scenesturbo.R
import lib.modular.base.core.ModularBase

internal class VisionExploreComponent : AbsComponent() {

    override fun getData(): ComponentsData {
        return ComponentsData(
            16005,
            "vision:explore",
            "万花筒-探索",
            "万花筒-探索",
            ModularBase.app.resources.getString(R.string.tab_vision_explore),
            R.drawable.selector_bottom_vision_explore,
            -1,
            "/vision_picture/tab/explore"
        )
    }

}

/*
 * Default scene that navigates to the component's scheme through ARouter, keeping the no-op view
 * adding from IScenes.
 */
package com.component.scenesLib.real

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

import com.component.scenesLib.base.IScenes
import com.component.scenesLib.bean.ComponentsData

/**
 * 默认的组件场景
 */
class DefaultScene(var data: ComponentsData) : IScenes {

    override fun jump(context: Context) {
        // An empty scheme gives no route, so jump returns without navigating.
        if (data.scheme.isNullOrEmpty()) {
            return
        }
        ARouter.getInstance().build(data.scheme).navigation()
    }

}

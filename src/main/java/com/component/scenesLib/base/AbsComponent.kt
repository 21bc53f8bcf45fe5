/*
 * Base for a component: during construction it wraps the data from getData into a DefaultScene and
 * a BaseTab and stores them in scene and tab.
 */
package com.component.scenesLib.base

import com.component.scenesLib.bean.ComponentsData
import com.component.scenesLib.real.DefaultScene

abstract class AbsComponent {

    var scene: IScenes? = null
    var tab: ITab? = null

    init {
        bindScene()
        bindTab()
    }

    /**
     * 绑定 scene
     */
    fun bindScene(): IScenes =
        DefaultScene(getData()).also {
            scene = it
        }

    /**
     * 绑定 tab
     */
    fun bindTab(): ITab =
        BaseTab(getData()).also { tab = it }

    /**
     * 组件基础信息
     */
    abstract fun getData(): ComponentsData
}

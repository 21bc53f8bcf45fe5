/*
 * Keeps a registry of AbsComponent instances keyed by an Int type, shared through one lazily
 * created instance. Construction registers six camera and vision components, each keyed by its own
 * getData().type. Registering under an existing key replaces the earlier component. allComponents
 * returns the same map behind a read-only type, so it reflects later register, unRegister and
 * clearAll calls. Nothing here synchronizes access to the map.
 */
package com.component.scenesturbo

import com.component.scenesLib.base.AbsComponent
import com.component.scenesturbo.components.camera.PhotoComponent
import com.component.scenesturbo.components.camera.PictureComponent
import com.component.scenesturbo.components.camera.VideoComponent
import com.component.scenesturbo.components.camera.VisionExploreComponent
import com.component.scenesturbo.components.camera.VisionHomeComponent
import com.component.scenesturbo.components.camera.VisionMineComponent

class ComponentsManager {
    private val mComponentMap: MutableMap<Int, AbsComponent> = mutableMapOf()

    val allComponents: Map<Int, AbsComponent> get() = mComponentMap


    init {
        initDefault()
    }


    /**
     * 初始化默认数据
     */
    private fun initDefault() {
        register(PhotoComponent())
        register(VideoComponent())
        register(PictureComponent())

        register(VisionMineComponent())
        register(VisionHomeComponent())
        register(VisionExploreComponent())
    }

    /**
     * 清空当前所有组件
     */
    fun clearAll() {
        mComponentMap.clear()
    }

    /**
     * 1. 注册自定义逻辑类型实现
     */
    fun register(type: Int, component: AbsComponent) {
        // The key is taken as given and may differ from the component's own data type.
        mComponentMap[type] = component
    }

    /**
     * 1. 注册数据逻辑实现
     */
    fun register(component: AbsComponent) {
        // The key comes from the component's data, so two components reporting the same type keep
        // only the later one.
        mComponentMap[component.getData().type] = component
    }

    /**
     * 1. 取消注册数据逻辑实现
     */
    fun unRegister(type: Int) {
        // Removing a type that is not registered changes nothing.
        mComponentMap.remove(type)
    }

    companion object {
        private const val TAG = "ComponentsManager"

        /**
         * 1. 延迟初始化实例对象
         */
        private val INSTANCE: ComponentsManager by lazy {
            // Kotlin's default lazy is synchronized, so one instance is created on the first
            // getInstance call.
            ComponentsManager()
        }

        /**
         * 1. 返回单例对象
         */
        @JvmStatic
        fun getInstance(): ComponentsManager {
            return INSTANCE
        }
    }
}

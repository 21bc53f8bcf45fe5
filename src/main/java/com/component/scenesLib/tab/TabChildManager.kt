/*
 * Process-wide holder of the factory that builds each tab's custom View. Callers get the callback
 * set through setCreateTabCallback, or else a default that makes a TabChildView from the tab's
 * icon resource and name. The shared instance lives in the companion and is created on first
 * access.
 */
package com.component.scenesLib.tab

import android.content.Context
import android.view.View

import com.component.scenesLib.base.ITab
import com.google.android.material.tabs.TabLayout

import app.modular.common.function.ThreeArgFunction

/**
 * tab配置管理器
 */
class TabChildManager {

    private var mCreateTabCallback: ThreeArgFunction<Context, TabLayout.Tab, ITab, View>? = null

    /**
     * 默认的创建tab回调
     */
    private val mDefaultCreateTabCallback by lazy {
        ThreeArgFunction<Context, TabLayout.Tab, ITab, View> { context, tab, absTab ->
            TabChildView(context).apply {
                this.mResId = absTab.resId
                this.mName = absTab.tabName
            }
        }
    }

    /**
     * 修改创建tab的回调
     * @param func 回调
     */
    fun setCreateTabCallback(func: ThreeArgFunction<Context, TabLayout.Tab, ITab, View>) {
        mCreateTabCallback = func
    }

    fun getCreateTabCallback(): ThreeArgFunction<Context, TabLayout.Tab, ITab, View> {
        // Falls back whenever no custom callback was set, and the default callback is only built
        // the first time that happens.
        return mCreateTabCallback ?: mDefaultCreateTabCallback
    }

    companion object {
        const val TAG = "TabChildManager"
        val instance by lazy { TabChildManager() }
    }
}

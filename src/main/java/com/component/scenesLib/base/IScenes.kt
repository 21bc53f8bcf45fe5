/*
 * Scene abilities of a component: adding its view into a parent, and jumping from a context. Both
 * default to doing nothing.
 */
package com.component.scenesLib.base

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.modular.common.function.ValueConsumer

/**
 * 组件功能需要提供的能力
 */
interface IScenes {

    fun addScenesView(activity: FragmentActivity, parent: ViewGroup, consumer: ValueConsumer<Boolean>) {
    }

    fun jump(context: Context) {
    }

}

package com.component.scenesLib.bean

/**
 * Data class: equality and hashCode cover all eight fields, including the mutable ones.
 */
data class ComponentsData(
        val type: Int, // 对应xx类型
        val key: String, //对应scheme的key
        val name: String, //名称
        var desc: String, //描述
        var tabName: String, //tab显示名称
        var tabResId: Int, //tab显示图片
        var sceneResId: Int, //相关图片
        var scheme: String,
)

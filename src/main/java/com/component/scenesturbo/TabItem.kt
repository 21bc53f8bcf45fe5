/*
 * Describes one configured tab, mapping the single-letter JSON keys t, n, a and v to its type,
 * name, audit and vest fields.
 */
package com.component.scenesturbo

import com.google.gson.annotations.SerializedName

data class TabItem(
    //tab type
    @SerializedName("t")
    val type: Int = -1,
    //name
    @SerializedName("n")
    val name: String? = null,
    //审核屏蔽，0：不屏蔽，1：审核版屏蔽，2：非审核版屏蔽，默认0
    @SerializedName("a")
    val audit: Int = 0,
    //vest，默认0
    @SerializedName("v")
    val vest: Int = 0,
)

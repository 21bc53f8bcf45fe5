/*
 * Holds the default tab configuration read from JSON under the short keys aos, acs and data.
 * Missing keys leave both audit fields at 0 and data at null. fromJson returns null when parsing
 * throws.
 */
package com.component.scenesturbo

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * 默认Tab配置
 */
data class DefaultTab(
    /**
     * 审核开启，tab需要展示的tab
     */
    @SerializedName("aos")
    val auditOpenShow: Int = 0,

    /**
     * 审核关闭，tab需要展示的tab
     */
    @SerializedName("acs")
    val auditCloseShow: Int = 0,

    /**
     * Tab数据
     */
    @SerializedName("data")
    val data: List<TabItem>? = null
) {

    companion object {

        fun fromJson(text: String): DefaultTab? {
            var tab: DefaultTab? = null
            try {
                val gson = GsonBuilder().create()
                tab = gson.fromJson(text, DefaultTab::class.java)
            } catch (e: Exception) {
                // Malformed input is caught here, so the caller gets null instead of an exception.
                e.printStackTrace()
            }
            return tab
        }

    }

}

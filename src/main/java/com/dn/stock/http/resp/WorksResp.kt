/*
 * Gson maps one work entry, and isValid counts it usable when canUse is true or the mutable paid
 * flag is true.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

data class WorksResp(
    @c("appId")
    val appId: Int,
    @c("goodId")
    val goodId: String,
    @c("workType")
    val workType: String,
    @c("workLink")
    val workLink: String,
    @c("canUse")
    val canUse: Boolean,
    @c("workId")
    val workId: String,
    @c("paid")
    var paid: Boolean
) {
    fun isValid(): Boolean {
        // This is equivalent to canUse || paid, so canUse=false with paid=true returns true, and
        // both false returns false.
        return if (canUse) {
            canUse
        } else {
            paid
        }
    }

}

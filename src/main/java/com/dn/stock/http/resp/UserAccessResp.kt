/*
 * Gson fills the optional phead and ex_head headers, and either stays null when its key is absent.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

class UserAccessResp {
    @c("phead")
    var pHead: PHead? = null

    @c("ex_head")
    var exHead: ExHead? = null

}

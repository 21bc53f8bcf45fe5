/*
 * Gson fills uid and ex_head, and uid stays 0 when its key is missing.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName as c

class UserActiveResp {
    @c("uid")
    var uid: Int = 0;

    @c("ex_head")
    var exHead: ExHead? = null

}

package com.dn.stock.http.resp

import e.s.d.a.c

/**
 * uid defaults to 0 until a value is assigned; exHead may stay null.
 */
class UserActiveResp {
    @c("uid")
    var uid: Int = 0;

    @c("ex_head")
    var exHead: ExHead? = null

}

/*
 * Gson fills these two mutable strings from i_code and d_code; both default to empty.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class ExHead {
    @SerializedName("i_code")
    var iCode: String = ""

    @SerializedName("d_code")
    var dCode: String = ""
}

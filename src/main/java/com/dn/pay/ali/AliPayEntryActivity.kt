/*
 * Receives the callback Uri, reads its integer code query parameter and reports it to PayManager
 * with an empty message, then closes without showing anything.
 */
package com.dn.pay.ali

import android.app.Activity
import android.os.Bundle

import app.main.log.LogFacade
import app.pay.core.PayManager

/**
 * 支付宝签约回调的 Activity，把回调 Uri 中的 code 通知给 [PayManager]
 *
 */
class AliPayEntryActivity: Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogFacade.scoped("Ali").logger.log("", "启动 AliPayEntryActivity", null)
        val data = intent.data
        if (data != null) {
            LogFacade.scoped("Ali").info("签约回调:$data")
            // A missing or non-numeric code, or an exception from the lookup, gives null here,
            // which the call below turns into 20000.
            val code = runCatching {
                data.getQueryParameter("code")?.toIntOrNull()
            }.getOrNull()
            LogFacade.scoped("Ali").info("code=[$code]")
            // 没有 code 时按 20000 回调
            PayManager.instance.onGetPaidResult(code ?: 20000, "")
        }
        // Runs whether or not data was present, so a launch without a Uri only closes.
        finish()
    }
}

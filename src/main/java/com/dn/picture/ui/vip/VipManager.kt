package com.dn.picture.ui.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.QueryVipVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user's VIP state, the one class behind every VIP check (callers also knew it as VipChecker,
 * GlobalEventBus and VipOpenedEventBus). It is the membership that the server's queryVipList returns;
 * null means not VIP. It is loaded when first observed, by [queryVip], and again after a purchase ([post]).
 */
object VipManager {

    private var loaded = false

    private val vipData = object : MutableLiveData<QueryVipVo?>() {
        override fun onActive() {
            if (!loaded) post()
        }
    }

    /** Emits the membership after each query from the server; null when the user is not VIP. */
    val vipLiveData: LiveData<QueryVipVo?> get() = vipData

    fun isVip(): Boolean = vipData.value != null

    /** Asks the server for the user's memberships and returns the current one, or null. */
    suspend fun queryVip(): QueryVipVo? {
        val vip = StockRepository.queryVipList()?.firstOrNull()
        withContext(Dispatchers.Main) {
            loaded = true
            vipData.value = vip
        }
        return vip
    }

    /** VIP may have just opened (a paid order): loads the state from the server again. */
    fun post() {
        MainScope().launch { queryVip() }
    }
}

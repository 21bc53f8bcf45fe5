package com.dn.picture.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calrinex.ui.arch.AbsViewModel
import kotlinx.coroutines.launch
import picture.viewmodel.SwitchTabLambda

/**
 * 共享数据
 *
 */
class SharedViewModel: AbsViewModel() {

    // 状态码
    val statusCode: MutableLiveData<Int> = MutableLiveData(16001)

    /**
     * Publishes the selected tab's type as the status code.
     */
    fun switchTab(tab: Int) {
        viewModelScope.launch { SwitchTabLambda(this@SharedViewModel, tab)() }
    }
}

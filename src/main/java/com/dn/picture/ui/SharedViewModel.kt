package com.dn.picture.ui

import androidx.lifecycle.MutableLiveData

import com.calrinex.ui.arch.AbsViewModel

/**
 * 共享数据
 *
 */
class SharedViewModel: AbsViewModel() {

    // 状态码
    val statusCode: MutableLiveData<Int> = MutableLiveData(16001)
}

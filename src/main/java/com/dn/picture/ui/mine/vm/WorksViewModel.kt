/*
 * Fetches one page of works of the given type and posts the raw page into worksList, which
 * observers of this view model then read.
 */
package com.dn.picture.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.WorksResp
import com.calrinex.ui.arch.AbsViewModel
import app.stock.repo.StockRepository

class WorksViewModel : AbsViewModel() {

    // 原始数据
    val worksList: MutableLiveData<PageResp<WorksResp>> by lazy { MutableLiveData() }

    fun fetchWorksList(type: String, page: Int, pageSize: Int) {
        launchSafely {
            // postValue may be called from any thread; a null page leaves worksList unchanged.
            StockRepository.getWorksList(type, page, pageSize)?.let {
                worksList.postValue(it)
            }
        }
    }
}

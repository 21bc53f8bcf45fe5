/*
 * Loads one page of works from the stock repository with no type filter and publishes the raw page
 * through worksPage, while artList is declared to hold the entries actually shown.
 */
package com.dn.picture.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.WorksResp
import com.calrinex.ui.arch.AbsViewModel
import com.dn.picture.db.entity.LikedEntity
import app.stock.repo.StockRepository

class ArtSpaceViewModel : AbsViewModel() {

    // 原始数据
    val worksPage: MutableLiveData<PageResp<WorksResp>> by lazy { MutableLiveData() }

    // 真实展示
    val artList: MutableLiveData<MutableList<LikedEntity>> by lazy { MutableLiveData() }

    fun fetchArtList(page: Int, pageSize: Int) {
        launchSafely {
            // A null page posts nothing, so observers keep whatever worksPage held before.
            StockRepository.getWorksList(null, page, pageSize)?.let {
                worksPage.postValue(it)
            }
        }
    }
}

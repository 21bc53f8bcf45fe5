/*
 * Holds the result screen's current image URL and a URL cache keyed by goodId, both fed from
 * ExploreState.
 */
package com.dn.picture.ui.confirm.vm

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.CategoryLabelVo
import com.calrinex.ui.arch.AbsViewModel
import app.home.state.ExploreState

class ResultViewModel: AbsViewModel() {
    val imageUrlLiveData = MutableLiveData<String>()
    /**
     * toList copies ExploreState.categoryLabels once, at construction, so later changes to the
     * shared list do not reach this LiveData.
     */
    val labelsLiveData: MutableLiveData<List<CategoryLabelVo>> = MutableLiveData(ExploreState.categoryLabels.toList())
    val urlCacheLazy = lazy {
        mutableMapOf<String, String>()
    }

    /**
     * Publishes the transfer image URL and, in picture mode only, caches it under the current
     * goodId. With no URL nothing changes.
     */
    fun cacheCurrentUrl(){
        val url = ExploreState.transferImage?.url
        if(url != null) {
            imageUrlLiveData.postValue(url)
            if(ExploreState.isPictureMode()) {
                val goodId = ExploreState.categoryLabel?.goodId
                if (goodId != null) {
                    getUrlCache()[goodId] = url
                }
            }
        }
    }

    fun getUrlCache() = urlCacheLazy.value

    /**
     * cacheCurrentUrl uses postValue, so a read made here right after it may still see the old
     * value. An unset value gives "".
     */
    fun getCurrentUrl() = try {
        (imageUrlLiveData.value?: "")
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}

/*
 * Holds the home page's live state (sections, artworks, loading flag) and hands loading to
 * FetchDataCoroutine, which receives this view model.
 */
package com.dn.picture.ui.home.vm

import androidx.lifecycle.MutableLiveData
import app.home.fetch.FetchDataCoroutine
import app.home.model.HomeBannerEntity
import com.calrinex.ui.arch.AbsViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity

class HomePageViewModel : AbsViewModel() {
    val sections = MutableLiveData<List<HomeBannerEntity>>()
    val loading = MutableLiveData<Boolean>()
    val artworks: MutableLiveData<MutableList<MultiItemEntity>> = MutableLiveData()

    suspend fun loadHomeData() = FetchDataCoroutine(this).fetchData()

    fun showLoading() {
        // Skips a repeat post while the flag already reads true.
        if (loading.value == true) return
        loading.postValue(true)
    }

    fun hideLoading() {
        loading.postValue(false)
    }
}

/*
 * Holds the explore screen's observable state: banner items, tab labels, a loading flag and a
 * lazily created list of interest test items. Only the loading helpers write here, and they post
 * their values.
 */
package com.dn.picture.ui.explore.vm

import androidx.lifecycle.MutableLiveData
import app.home.model.HomeBannerEntity
import com.calrinex.ui.arch.AbsViewModel
import com.dn.picture.db.entity.InterestTestItem

class ExploreViewModel : AbsViewModel() {
    //数据
    val exploreItems: MutableLiveData<List<HomeBannerEntity>> = MutableLiveData()

    //数据加载状态
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    //TAB的标签
    val tags: MutableLiveData<List<String>> = MutableLiveData()


    fun showLoading() {
        // Skips a second post while the flag already reads true. Because postValue delivers
        // asynchronously, two quick calls can still both post.
        if (loadingState.value == true) return
        this.loadingState.postValue(true)
    }

    fun hideLoading() {
        this.loadingState.postValue(false)
    }

    /**
     * This is a Lazy and not a delegate, so callers read .value to reach the LiveData, which is
     * created on first access.
     */
    val lazyLiveData = lazy { MutableLiveData<List<InterestTestItem>>() }

}

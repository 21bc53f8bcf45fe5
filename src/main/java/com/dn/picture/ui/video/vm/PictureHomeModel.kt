/*
 * Holds the state of a picture home view in LiveData holders and two untyped maps, each created
 * lazily on first access. Loading and categories are private, but categories hands out the same
 * mutable instance, so callers can still post to it.
 */
package com.dn.picture.ui.video.vm

import androidx.lifecycle.MutableLiveData
import com.dn.picture.db.entity.LikedEntity
import com.dn.stock.http.resp.CategoryVo
import com.calrinex.ui.arch.AbsViewModel

class PictureHomeModel : AbsViewModel() {

    val titleLiveData by lazy { MutableLiveData<Any>() }
    /**
     * 加载数据
     */
    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * 分类列表
     */
    private val categoriesLiveData by lazy { MutableLiveData<List<CategoryVo?>>() }

    val cacheMap: MutableMap<Any, Any> by lazy { mutableMapOf() }

    val selectedMap: MutableMap<Any, Any> by lazy { mutableMapOf() }

    val goodsListLiveData by lazy { MutableLiveData<List<LikedEntity?>>() }

    val itemLiveData by lazy { MutableLiveData<Any>() }

    /**
     * Uses postValue, so any thread may call it.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    val categories: MutableLiveData<List<CategoryVo?>>
        get() = categoriesLiveData

    val goodsList: MutableLiveData<List<LikedEntity?>>
        get() = goodsListLiveData

}

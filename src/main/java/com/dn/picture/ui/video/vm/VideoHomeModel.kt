/*
 * Holds the state of the video home screen and runs its loads. Category and goods fetches go to
 * helper classes that receive this model. getAllCategory and getAllGoods start their own work
 * through launchSafely, while requestCollectionVideos suspends and needs a caller's coroutine.
 * applyLikedStatus merges liked rows into fetched entries, and updateLikedStatus writes likes to
 * LocalDatabase.
 */
package com.dn.picture.ui.video.vm

import androidx.lifecycle.MutableLiveData
import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ContentType
import com.dn.picture.db.entity.LikedEntity
import app.video.entity.TabVideoEntity
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import app.video.service.AppInfo
import app.picture.video.home.model.FetchGoodsListByIdCoroutine
import app.picture.video.home.model.FetchGoodsListByLabelCoroutine
import app.picture.video.home.model.FetchVideoCategoryContinuation
import com.calrinex.ui.arch.AbsViewModel
import java.util.Date

class VideoHomeModel : AbsViewModel() {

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

    val goodsListLiveData by lazy { MutableLiveData<List<LikedEntity>>() }

    val itemLiveData by lazy { MutableLiveData<Any>() }

    /**
     * Uses postValue, so background threads may call this; values posted before the main thread
     * runs collapse to the last one.
     */
    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    /**
     * Sets isLike on each entry whose goodId matches a liked row and returns the same list,
     * changed in place. With no goodsList value the list comes back untouched. For liked rows a
     * (state 1) and b (state 0) and entries a, b, c, the result is a true, b false, c unchanged.
     */
    fun applyLikedStatus(list: List<TabVideoEntity>): List<TabVideoEntity> {
        goodsList.value?.let { goods ->
            goods.forEach {
                list.forEach { data ->
                    if (data.data.goodId == it.goodId) {
                        // If goodsList holds the same goodId twice, the later row decides.
                        data.isLike = it.likeState == 1
                    }
                }
            }
            return list
        } ?: return list
    }

    val categories: MutableLiveData<List<CategoryVo?>>
        get() = categoriesLiveData

    /** Fetches the VIDEO categories into [categories]. */
    fun getAllCategory() = launchSafely { FetchVideoCategoryContinuation(this@VideoHomeModel).run() }

    /** Fetches one page of the goods of the category at [position]. */
    fun getAllGoods(position: Int, page: Int, pageSize: Int, onResult: (List<TabVideoEntity>, Long) -> Unit) =
        launchSafely { FetchGoodsListByLabelCoroutine(this@VideoHomeModel, position, page, pageSize, onResult).run() }

    /** Fetches one page of the goods of the collection [goodsId]. */
    suspend fun requestCollectionVideos(goodsId: String, page: Int, pageSize: Int, onResult: (List<TabVideoEntity>, Long) -> Unit) =
        FetchGoodsListByIdCoroutine(goodsId, page, pageSize, this, onResult).run()

    /**
     * Same instance as goodsListLiveData, so either name can be observed or posted to.
     */
    val goodsList: MutableLiveData<List<LikedEntity>>
        get() = goodsListLiveData

    /**
     * 更新喜欢状态
     * @param liked Boolean
     * @param labelVo CategoryLabelVo
     */
    fun updateLikedStatus(liked: Boolean, labelVo: CategoryLabelVo) {
        launchSafely {
            val userId: String = AppInfo.instance.userId.toString()
            if (liked) {
                // This local shadows the Boolean parameter; an existing row is updated in place
                // with state 1 and the current time, and its other fields are kept.
                val liked: LikedEntity? = LocalDatabase.likedDao().query(labelVo.goodId, userId)
                if (null != liked) {
                    liked.likeState = 1
                    liked.likedTime = Date()
                    LocalDatabase.likedDao().update(liked)
                } else {
                    // With no row yet, a new one is built from the label with a first field of 0,
                    // content type VIDEO and state 1.
                    val likedNew = LikedEntity(0, userId, labelVo.goodId, labelVo.goodName, labelVo.goodCover, labelVo.goodIcon, labelVo.goodLabel, ContentType.VIDEO.type, 1, Date())
                    LocalDatabase.likedDao().insert(likedNew)
                }
            } else {
                // Unliking keeps the row with status 0.
                LocalDatabase.unlike(labelVo.goodId, userId)
            }
        }
    }


}

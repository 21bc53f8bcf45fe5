/*
 * Holds the state of a goods detail screen in two LiveData holders. fetchGoodsInfo passes the
 * goods id and this model to FetchGoodsInfoContinuation and suspends, so it needs a caller's
 * coroutine.
 */
package com.dn.picture.ui.video.vm

import androidx.lifecycle.MutableLiveData
import com.dn.picture.db.entity.ImageRecordEntity
import com.dn.stock.http.resp.GoodsInfoResp
import com.calrinex.ui.arch.AbsViewModel
import app.picture.video.home.model.FetchGoodsInfoContinuation

class VideoDetailModel : AbsViewModel() {

    /**
     * 详情列表
     */
    val goodsList = MutableLiveData<List<ImageRecordEntity?>>()

    /**
     * 详情数据
     */
    val goodsInfo = MutableLiveData<GoodsInfoResp?>()

    /** Fetches the goods' details into [goodsInfo]. */
    suspend fun fetchGoodsInfo(goodId: String) = FetchGoodsInfoContinuation(goodId, this).run()

}

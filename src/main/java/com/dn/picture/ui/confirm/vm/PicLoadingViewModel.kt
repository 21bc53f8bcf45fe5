/*
 * Starts the effect request for an uploaded image, choosing the image or video path from the
 * shared ExploreState mode. Both paths run on the main dispatcher through launchSafely and receive
 * this view model. The video path needs a goodId from the current category label; without one it
 * posts an error straight away.
 */
package com.dn.picture.ui.confirm.vm

import androidx.lifecycle.MutableLiveData
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.TransferImageResp
import com.calrinex.ui.arch.AbsViewModel
import app.home.state.ExploreState
import app.picture.confirm.face.FetchImageEffectTask
import app.picture.confirm.face.FetchVideoEffectTask
import app.network.ApiResult
import kotlinx.coroutines.Dispatchers

class PicLoadingViewModel: AbsViewModel() {
    @JvmField
    val transferImageLiveData = MutableLiveData<ApiResult<TransferImageResp>>()
    @JvmField
    val goodsInfoLiveData = MutableLiveData<GoodsInfoResp>()
    fun loadTransferImage(imageUrl: String, tag: Long) {
        // Writes imageUrl into the shared ExploreState before choosing a path, so it is stored
        // even when the request ends in an error.
        ExploreState.currentTag = imageUrl
        if(ExploreState.isPictureMode()) {
            launchSafely(Dispatchers.Main, block = FetchImageEffectTask(tag, this, imageUrl))
        } else {
            val goodId = ExploreState.categoryLabel?.goodId
            // A null or empty goodId posts a wrapped error to transferImageLiveData without
            // launching any task.
            if(goodId.isNullOrEmpty()){
                transferImageLiveData.postValue(TransferImageResp.wrapErrorResource())
            } else {
                launchSafely(Dispatchers.Main, block = FetchVideoEffectTask(imageUrl, goodId, this))
            }
        }
    }
}

/*
 * Looks up goods similar to goodId, stores them and the first one as category labels in
 * ExploreState, then converts the picture at picPath with that first good's id and sets the
 * outcome on transferImageLiveData. Every failure except cancellation becomes an error value, so
 * observers get a success or an error unless the coroutine is cancelled.
 */
package app.picture.confirm.face

import app.home.state.ExploreState
import app.network.ApiResult
import app.stock.repo.StockRepository
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.TransferImageResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class FetchImageEffectTask(
    private val goodId: Long,
    private val viewModel: PicLoadingViewModel,
    private val picPath: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions thrown inside are caught and posted as an error result, except cancellation.
        runCatching {
            // 获取goodId
            val goodsResps = StockRepository.getSimilarGoodsListById(goodId)
            // A null list and an empty list both end here with the same error value.
            val goodIdResp = goodsResps?.firstOrNull()
            if (goodIdResp == null) {
                val error = TransferImageResp.wrapErrorResource("fetch goodId list error")
                // Setting value directly on LiveData requires invoke to run on the main thread.
                viewModel.transferImageLiveData.value = error
                // runCatching is inline, so this returns from invoke itself.
                return
            }

            // Each similar good becomes a label with its id as text and its iconUrl used for both
            // image fields.
            val labels = ArrayList<CategoryLabelVo>()
            for (resp in goodsResps.orEmpty()) {
                val label = CategoryLabelVo(
                    resp.appGoodsId.toString(),
                    resp.name,
                    resp.iconUrl,
                    resp.iconUrl,
                    "",
                    ""
                )
                labels.add(label)
            }

            val label = CategoryLabelVo(
                goodIdResp.appGoodsId.toString(),
                goodIdResp.name,
                goodIdResp.iconUrl,
                goodIdResp.iconUrl,
                "",
                ""
            )
            // Labels are stored before the transfer, so they stay set even when the transfer
            // fails.
            ExploreState.categoryLabels = labels
            ExploreState.categoryLabel = label

            val goodsId = goodIdResp.appGoodsId.toString()
            val transImage = StockRepository.transferImage(picPath, goodsId)
            // Success needs isValid to be true; a null response and an invalid one map to the same
            // error.
            val result = if (transImage?.isValid() == true) {
                ApiResult.Success(transImage)
            } else {
                TransferImageResp.wrapErrorResource("fetch goodId effect error")
            }
            viewModel.transferImageLiveData.value = result
        }.onFailure {
            // Cancellation leaves transferImageLiveData unchanged.
            if (it !is CancellationException) {
                viewModel.transferImageLiveData.value =
                    TransferImageResp.wrapErrorResource("fetch goodId effect error")
            }
        }
    }
}

/*
 * Loads goods details by id from the stock repository and posts them to the detail model; a null
 * result posts nothing and keeps the previous value.
 */
package app.picture.video.home.model

import app.stock.repo.StockRepository
import com.dn.picture.ui.video.vm.VideoDetailModel

class FetchGoodsInfoContinuation(private val goodId: String, private val viewModel: VideoDetailModel) {
    suspend fun run() {
        StockRepository.getGoodsInfo(goodId).also {
            if (it != null) {
                viewModel.goodsInfo.postValue(it)
            }
        }
    }

}

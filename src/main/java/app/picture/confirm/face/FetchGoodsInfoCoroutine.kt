/*
 * Fetches goods info for the given id from the stock repository. The response goes to the view
 * model's LiveData through postValue, which works from a background thread.
 */
package app.picture.confirm.face

import app.stock.repo.StockRepository
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取商品信息
 */
internal class FetchGoodsInfoCoroutine(private val goodsId: String,private val viewModel: PicLoadingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val goodsInfoResp = StockRepository.getGoodsInfo(goodsId)
        viewModel.goodsInfoLiveData.postValue(goodsInfoResp)
    }
}

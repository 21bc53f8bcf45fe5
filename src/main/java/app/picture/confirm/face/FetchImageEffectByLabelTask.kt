/*
 * Fetches the effect image for one label: transferImage runs on the Default dispatcher, and a
 * returned url is cached in the view model under the label's goodId, then read back from the cache
 * and posted to imageUrlLiveData.
 */
package app.picture.confirm.face

import com.dn.picture.ui.confirm.vm.ResultViewModel
import com.dn.stock.http.resp.CategoryLabelVo
import app.stock.repo.StockRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchImageEffectByLabelTask(
    private val imageUrl: String,
    private val labelVo: CategoryLabelVo,
    private val viewModel: ResultViewModel,
) {

    suspend fun fetch(): Unit = coroutineScope {
        val deferred = async(Dispatchers.Default) {
            StockRepository.transferImage(imageUrl, labelVo.goodId)
        }

        val result = runCatching {
            deferred.await()
        }
        // A failed call is only printed and leaves resp null, so nothing is cached or posted.
        result.exceptionOrNull()?.printStackTrace()
        val resp = result.getOrNull()

        resp?.let {
            viewModel.getUrlCache().put(labelVo.goodId, it.url)
            viewModel.imageUrlLiveData.postValue(viewModel.getUrlCache().get(labelVo.goodId))
        }
    }

}

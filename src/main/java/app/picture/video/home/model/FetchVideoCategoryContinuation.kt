/*
 * Fetches the video categories and posts a copy of them to the video home model, or posts an empty
 * list when the repository returns null.
 */
package app.picture.video.home.model

import app.stock.repo.StockRepository
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.dn.stock.http.req.CategoryTypeEnum

class FetchVideoCategoryContinuation(private val viewModel: VideoHomeModel) {

    suspend fun run() {
        StockRepository.getCategoryList(CategoryTypeEnum.VIDEO)?.also { it ->
            val result = it.map { it }
            viewModel.categories.postValue(result)
        } ?: viewModel.categories.postValue(mutableListOf())
    }
}

package app.picture.video.home.model

import app.video.entity.TabVideoEntity
import app.stock.repo.StockRepository
import com.dn.picture.ui.video.vm.VideoHomeModel

class FetchGoodsListByIdCoroutine(
    private val goodsId: String,
    private val page: Int,
    private val pageSize: Int,
    private val model: VideoHomeModel,
    private val onResult: (List<TabVideoEntity>, Long) -> Unit
) {
    suspend fun run() {
        val resp = StockRepository.getGoodsListById(goodsId, page, pageSize)

        if (resp != null) {
            // Pages accumulate: new records are appended to the list already cached for this id,
            // or to a new list if none exists.
            val currentList = (model.selectedMap[goodsId] as? MutableList<TabVideoEntity>) ?: mutableListOf()
            // Any failure while mapping the records yields an empty page
            val newItems = runCatching {
                resp.records.map { TabVideoEntity(it, false) }.toMutableList()
            }.getOrElse { ArrayList() }

            currentList.addAll(newItems)
            model.selectedMap[goodsId] = currentList

            model.applyLikedStatus(newItems)

            onResult(newItems, resp.pageTotal)
            // Posts true after every page that is stored, whether or not it holds any items.
            model.itemLiveData.postValue(true)
        }
    }
}

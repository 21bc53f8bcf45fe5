/*
 * Loads one page of goods for the category chosen by startIndex, appends it to the model's
 * per-label cache, marks the liked items, then reports the page and its total to onResult and
 * flags the item list as changed. It needs categories to already hold a value, such as the one
 * FetchCategoryContinuation posts, or it returns without making a request.
 */
package app.picture.video.home.model

import app.stock.repo.StockRepository
import app.video.entity.TabVideoEntity
import com.dn.picture.ui.video.vm.PictureHomeModel

class FetchGoodsListContinuation(
    private val model: PictureHomeModel,
    private val startIndex: Int,
    private val pageNum: Int,
    private val pageSize: Int,
    private val onResult: (List<TabVideoEntity>, Long) -> Unit
) {

    suspend fun run() {
        val categoryList = model.categories.value ?: return
        if (categoryList.isEmpty()) {
            return
        }

        val goodLabel = categoryList[startIndex]?.goodLabel ?: return
        val result = StockRepository.getGoodsListByAbility(goodLabel, pageNum, pageSize)
        if (result != null) {
            val entities =
                (model.cacheMap[goodLabel] as? MutableList<TabVideoEntity>) ?: mutableListOf()
            val data = result.records.map { TabVideoEntity(it, false) }
            entities.addAll(data)
            model.cacheMap[goodLabel] = entities

            // Mark the newly loaded items the user has already liked
            model.goodsList.value?.also {
                it.forEach { conditionEntity ->
                    data.forEach { goodsEntity ->
                        goodsEntity.isLike = if (conditionEntity != null && goodsEntity.data.goodId == conditionEntity.goodId) {
                            conditionEntity.liked == 1
                        } else {
                            goodsEntity.isLike
                        }
                    }
                }
            }
            // onResult gets only this page, not the accumulated cache; for example, a second page
            // of 10 leaves 20 items cached but passes 10.
            onResult(data, result.pageTotal)

            model.itemLiveData.postValue(true)
        }
    }
}

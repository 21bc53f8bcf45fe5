/*
 * Loads one page of goods for the category at startIndex, appends the new records to the list
 * cached under that category's label in homeModel.cacheMap, applies liked status to them, then
 * passes only the new page and pageTotal to onResult2 and posts true to itemLiveData.
 */
package app.picture.video.home.model

import app.video.entity.TabVideoEntity
import app.stock.repo.StockRepository
import com.dn.picture.ui.video.vm.VideoHomeModel

class FetchGoodsListByLabelCoroutine(
    private val homeModel: VideoHomeModel,
    private val startIndex: Int,
    private val page: Int,
    private val pageSize: Int,
    private val onResult2:(List<TabVideoEntity>, Long) -> Unit
) {
    suspend fun run() {

        // Returns without a request when the categories are unset or empty, or when the chosen
        // entry or its label is null, so nothing is cached or reported.
        val currentCategories = homeModel.categories.value ?: return
        if (currentCategories.isEmpty()) return
        val categoryLabel   = currentCategories[startIndex]?.goodLabel ?: return
        val resp = StockRepository.getGoodsList(categoryLabel, page, pageSize)

        if (resp != null) {
            val currentList = (homeModel.cacheMap[categoryLabel] as? MutableList<TabVideoEntity>) ?: mutableListOf()
            val newItems = resp.records.map { TabVideoEntity(it, false) }

            currentList.addAll(newItems)
            homeModel.cacheMap[categoryLabel] = currentList

            homeModel.applyLikedStatus(newItems)

            onResult2(newItems, resp.pageTotal)
            homeModel.itemLiveData.postValue(true)
        }
    }
}

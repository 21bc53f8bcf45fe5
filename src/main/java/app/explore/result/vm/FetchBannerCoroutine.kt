/*
 * Fetches the test_banner group from the stock repository on the IO dispatcher, wraps each
 * returned item in a HomeBannerEntity and posts the resulting list to exploreItems.
 */
package app.explore.result.vm

import app.home.model.HomeBannerEntity
import app.stock.repo.StockRepository
import com.dn.picture.ui.explore.vm.ExploreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreViewModel.fetchBanner() {
    withContext(Dispatchers.IO) {
        val vo = StockRepository.getGroupList("test_banner")
        vo?.let {
            // A null response or a null or empty list posts nothing, so observers keep the banners
            // they last received.
            if (it.dataList != null && it.dataList!!.isNotEmpty()) {
                val dataList = mutableListOf<HomeBannerEntity>()
                vo.dataList?.let {
                    for (data in it) {
                        dataList.add(HomeBannerEntity(data))
                    }
                }
                exploreItems.postValue(dataList)
            }
        }

    }
}

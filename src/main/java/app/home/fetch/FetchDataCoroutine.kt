/*
 * Loads the home page by requesting six stock groups concurrently and turning the results into
 * view model data. The banner group becomes a list of HomeBannerEntity posted to sections. The
 * other five groups become feed rows collected in listData and posted once to artworks. A group
 * whose result or dataList is null is left out.
 */
package app.home.fetch

import app.home.model.HomeBannerEntity
import app.home.model.HomeFuncEntity
import app.home.model.HomeListEntity
import app.stock.repo.StockRepository
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dn.picture.ui.home.vm.HomePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FetchDataCoroutine(private val viewModel: HomePageViewModel) {
    suspend fun fetchData() = withContext(Dispatchers.IO) {
        try {
            val listData = mutableListOf<MultiItemEntity>()
            val banner = async { StockRepository.getGroupList("home_banner") }
            val palaceB = async { StockRepository.getGroupList("home_PalaceformB") }
            val recommendA = async { StockRepository.getGroupList("home_recommendA") }
            val recommendB = async { StockRepository.getGroupList("home_recommendB") }
            val recommendC = async { StockRepository.getGroupList("home_recommendC") }
            val recommendD = async { StockRepository.getGroupList("home_recommendD") }
            // Suspends until all six requests have finished; if any of them throws, the exception
            // arrives here, so neither sections nor artworks is posted.
            awaitAll(banner, palaceB, recommendA, recommendB, recommendC, recommendD)

            // Unlike the other groups, the banner has no isNotEmpty check, so an empty dataList
            // still posts an empty list to sections.
            banner.await()?.dataList?.let {
                val list = mutableListOf<HomeBannerEntity>()
                it.forEach { list.add(HomeBannerEntity(it)) }
                viewModel.sections.postValue(list)
            }
            // Each row is added only when its list is non-empty, and rows keep this fixed order:
            // palace, then A to D.
            palaceB.await()?.dataList?.let {
                if (it.isNotEmpty()) {
                    listData.add(HomeFuncEntity(it.toList()))
                }
            }
            recommendA.await()?.let {
                it.dataList?.let { arr ->
                    if (arr.isNotEmpty()) {
                        listData.add(HomeListEntity(it.title, arr.toList()))
                    }
                }
            }
            recommendB.await()?.let {
                it.dataList?.let { arr ->
                    if (arr.isNotEmpty()) {
                        listData.add(HomeListEntity(it.title, arr.toList()))
                    }
                }
            }
            recommendC.await()?.let {
                it.dataList?.let { arr ->
                    if (arr.isNotEmpty()) {
                        listData.add(HomeListEntity(it.title, arr.toList()))
                    }
                }
            }
            recommendD.await()?.let {
                it.dataList?.let { arr ->
                    if (arr.isNotEmpty()) {
                        listData.add(HomeListEntity(it.title, arr.toList()))
                    }
                }
            }
            // For example, if palaceB is empty and recommendB is null, the posted list holds the
            // rows for A, C and D, in that order.
            viewModel.artworks.postValue(listData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

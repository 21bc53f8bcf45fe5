package com.dn.picture.ui.video

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ads.core.bridge.AdBridge
import app.base.store.KeyValueStore
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.home.state.ExploreState
import app.modular.ServiceLocator
import app.util.CoroutineUtils
import app.video.entity.TabVideoEntity
import app.video.entity.VideoAdEntity
import app.video.service.AppInfo
import com.calrinex.ui.activity.ContainerActivity
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.camera.littlesweets.R
import com.dn.picture.db.LocalDatabase
import com.dn.picture.db.entity.ImageRecordEntity
import com.dn.picture.ui.confirm.PictureLoadingFragment
import com.dn.picture.ui.video.dialog.RemoveImageDialog
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.dn.stock.http.resp.CategoryLabelVo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stockserver.LocalStockServer
import java.util.Date
import kotlinx.coroutines.job

@RunWith(RobolectricTestRunner::class)
class VideoTabsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(what())
    }

    /** The page the last navigate call started, as ContainerActivity shows it. */
    private fun openStarted(path: String): FragmentActivity {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(path, intent.getStringExtra(CoroutineUtils.EXTRA_PATH))
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    private fun open(path: String): FragmentActivity {
        CoroutineUtils.navigate(app, path)
        shadowOf(Looper.getMainLooper()).idle()
        return openStarted(path)
    }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F {
        lateinit var found: F
        waitFor {
            val all = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            (all.firstOrNull { it is F } as F?)?.also { found = it } != null
        }
        return found
    }

    /**
     * The tab's grid on screen once ready: the tab fetches its categories twice at start (view built, then resume) and
     * each answer sets the pager's pages anew, so the grid counts once no fetch of the shared model is running.
     */
    private inline fun <reified F : BaseViewBindingFragment<*, *>> FragmentActivity.shown(crossinline ready: (F) -> Boolean): F {
        lateinit var found: F
        waitFor {
            val grids = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>()
            grids.lastOrNull { it.isResumed }?.takeIf { ready(it) }
                ?.takeIf { it.viewModel.viewModelScope.coroutineContext.job.children.none { job -> job.isActive } }
                ?.also { found = it } != null
        }
        return found
    }

    private fun names(data: List<Any>) = data.map { (it as TabVideoEntity).data.goodName }

    @Test
    fun pictureTabListsServerGoodsPagesAndOpensDetail() {
        LocalStockServer.start()
        val item = open("/vision_picture/tab/picture").shown<PictureItemFragment> { it.videoAdapter.data.isNotEmpty() }
        val all = names(item.videoAdapter.data)
        assertEquals(8, all.size)
        assertTrue(all.containsAll(listOf("Oil Painting", "Sketch")))

        // Pages of 5: the refresh shows the first page, load-more asks the server for the second.
        item.pageHelper.pageData.threshold = 5
        item.pageHelper.refresh()
        waitFor { item.videoAdapter.data.size == 5 }
        item.pageHelper.loadMore()
        waitFor { item.videoAdapter.data.size == 8 }
        assertEquals(all, names(item.videoAdapter.data))

        // The heart flips the like (an earlier run may have liked it); the new state is still there when the tab opens again.
        val adapter = item.videoAdapter
        val liked = !(adapter.data[0] as TabVideoEntity).isLike
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(app).apply { id = R.id.v_click }, 0)
        val goodId = (adapter.data[0] as TabVideoEntity).data.goodId
        waitFor { LocalDatabase.likedDao().query(goodId, AppInfo.instance.userId.toString())?.liked == if (liked) 1 else 0 }
        val reopened = open("/vision_picture/tab/picture").shown<PictureItemFragment> { it.videoAdapter.data.isNotEmpty() }
        // the liked rows load from the database beside the server's goods: a refresh once they are in marks the goods
        waitFor { reopened.getHomeModel().goodsList.value != null }
        reopened.pageHelper.refresh()
        waitFor { (reopened.videoAdapter.data.firstOrNull() as TabVideoEntity?)?.isLike == liked }

        adapter.getOnItemClickListener()!!.onItemClick(adapter, item.requireView(), 0)
        val detail = openStarted("/vision_picture/video/detail").find<VideoDetailFragment>()
        assertEquals(all[0], (adapter.data[0] as TabVideoEntity).data.goodName)
        assertEquals(all[0], ExploreState.categoryLabel?.goodName)
        // The detail plays the goods' display video.
        waitFor { detail.mBinding.playerView.player?.isPlaying == true }
    }

    @Test
    fun videoTabShowsServerCategories() {
        LocalStockServer.start()
        val home = open("/vision_picture/tab/video").find<VideoHomeFragment>()
        waitFor { (home.mBinding.magicIndicator.navigator as? CommonNavigator)?.adapter != null }
        val tabs = (home.mBinding.magicIndicator.navigator as CommonNavigator).adapter!!
        val categories = (home.viewModel as VideoHomeModel).categories.value!!
        assertTrue(categories.isNotEmpty())
        assertEquals(categories.size, tabs.getCount())
        assertEquals(categories.size, home.mBinding.viewPager.adapter!!.itemCount)
        val item = home.requireActivity().shown<VideoItemFragment> { it.adapter.data.isNotEmpty() }

        // A father label opens its collection, which lists the collection's other goods.
        val father = item.adapter.data.indexOfFirst { (it as? TabVideoEntity)?.data?.isFather == true }
        item.adapter.getOnItemClickListener()!!.onItemClick(item.adapter, item.requireView(), father)
        val collection = openStarted("/vision_picture/video/collection").find<VideoCollectionFragment>()
        waitFor { collection.adapter.data.isNotEmpty() }
        assertEquals(listOf("Dance", "Smile", "Wave"), names(collection.adapter.data))
    }

    @Test
    fun videoTabGridShowsAFeedAdAfterThePagesGoods() {
        LocalStockServer.start()
        // as the splash leaves the app: privacy agreed (no audit mode), the ad SDK configured
        ServiceLocator.get(PrivacyPresenter::class.java, "").setPrivacyAgreed(true)
        ServiceLocator.get(AdBridge::class.java, "")!!.setConfig(AdConfig.adConfig)
        fun adItem(item: VideoItemFragment) = item.adapter.data.takeIf { it.isNotEmpty() }
            ?.let { item.mBinding.rvVideo.findViewHolderForAdapterPosition(it.lastIndex)?.itemView }
        val item = open("/vision_picture/tab/video")
            .shown<VideoItemFragment> { adItem(it)?.findViewById<ViewGroup>(R.id.fl_ad_contain)?.childCount == 1 }
        val data = item.adapter.data
        assertEquals(listOf("Dance", "Wink"), names(data.dropLast(1)))
        assertTrue(data.last() is VideoAdEntity)

        // the ad item, beside the goods on the grid, shows the stand-in's feed ad
        assertEquals(View.GONE, adItem(item)!!.findViewById<View>(R.id.iv_loading).visibility)
    }

    @Test
    fun videoTabShowsRetryWhenServerIsDownAndLoadsOnRetry() {
        val server = LocalStockServer.start()
        server.down = true
        try {
            val home = open("/vision_picture/tab/video").find<VideoHomeFragment>()
            val error = home.mBinding.errorLl
            waitFor { (home.viewModel as VideoHomeModel).categories.value != null }
            assertEquals(View.VISIBLE, error.errorView.visibility)
            assertEquals(View.GONE, home.mBinding.contentLl.visibility)

            // The tab fetches twice at start; both failures land before the server comes back.
            waitFor { home.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive } }
            server.down = false
            error.retryView.performClick()
            waitFor { home.mBinding.contentLl.visibility == View.VISIBLE }
            assertEquals(View.GONE, error.errorView.visibility)
            assertTrue(home.mBinding.viewPager.adapter!!.itemCount > 0)
            // the reloaded pages fill their grid (and no answer is left to land after the test)
            home.requireActivity().shown<VideoItemFragment> { it.adapter.data.isNotEmpty() }
        } finally {
            server.down = false
        }
    }

    /** The detail page with a face photo of [uri] saved earlier; other saved photos may stand beside it. */
    private fun openDetailWithPhoto(uri: String): Pair<VideoDetailFragment, Int> {
        LocalStockServer.start()
        LocalDatabase.recordDao().insert(ImageRecordEntity(0, uri, "http://upload/face", 1, Date()))
        ExploreState.categoryLabel = CategoryLabelVo("2001", "Dance", "cover", "icon", "dance", "url")
        val detail = open("/vision_picture/video/detail").find<VideoDetailFragment>()
        waitFor { detail.adapter.data.any { it.imageUri == uri } }
        return detail to detail.adapter.data.indexOfFirst { it.imageUri == uri }
    }

    @Test
    fun deletingAFacePhotoRemovesItFromTheDetail() {
        val (detail, position) = openDetailWithPhoto("content://photos/deleted")
        val adapter = detail.adapter
        adapter.getOnItemLongClickListener()!!.onItemLongClick(adapter, detail.requireView(), position)
        val dialog = detail.requireActivity().find<RemoveImageDialog>()
        dialog.mBinding.confirmButton.performClick()
        waitFor { adapter.data.none { it.imageUri == "content://photos/deleted" } }
    }

    @Test
    fun makeNowWithASavedPhotoOpensTheLoadingPage() {
        val (detail, position) = openDetailWithPhoto("content://photos/face1")
        val adapter = detail.adapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, detail.requireView(), position)
        detail.mBinding.tvMakeNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse("content://photos/face1"), KeyValueStore.instance.get<Uri>("MimeDataPath"))
        openStarted("/pic_loading/page").find<PictureLoadingFragment>()
    }
}

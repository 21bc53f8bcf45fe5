/*
 * Hosts the video tab. It shares an activity-scoped VideoHomeModel, observes its category list,
 * goods list and the local database, and requests all categories when the view is built and again
 * on each resume while `loaded` is false. PageCallback forwards ViewPager2 scroll events to the
 * magic indicator's navigator and records the selected category in ExploreState. HomePagerAdapter
 * creates one VideoItemFragment per position and hands it the index as "pos_id". The VIP icon is
 * shown only when the audit config reports not-audit, and the model's loading flag follows resume
 * and pause.
 */
package com.dn.picture.ui.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.VideoFragmentLayoutBinding
import com.dn.picture.ui.video.vm.VideoHomeModel
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.dn.picture.db.LocalDatabase
import app.home.state.ExploreState
import app.stat.PageType
import app.tracking.page.PageTracker
import app.picture.video.home.VideoHomeListObserver
import app.picture.video.home.VideoHomeLogObserver
import app.picture.video.home.model.VideoHomeObserver
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.ads.config.audit.AuditConfig as ConfigReader
import app.main.log.LogFacade
import app.modular.ServiceLocator
import lib.modular.ui.ext.click as preventDoubleClick
import app.util.navigate

private const val TAG = "vision:"

/**
 * description 视频 tab 首页
 */
@Route(path = "/vision_picture/tab/video")
class VideoHomeFragment : BaseViewBindingFragment<VideoFragmentLayoutBinding, AbsViewModel>() {
    /**
     * Created on first access and tied to this fragment; its callbacks read mBinding and viewModel
     * from it, so they rely on the view existing.
     */
    val onPageCallback by lazy { PageCallback(this) }

    /**
     * Only read in onResume; while it stays false, every resume re-registers the database observer
     * and re-requests all categories.
     */
    var loaded = false
    override fun getLayoutRes() = R.layout.video_fragment_layout

    override fun initView() {

        /**
         * 监听页签列表,它时支撑页面的核心数据
         */
        (viewModel as VideoHomeModel).categories.observe(viewLifecycleOwner, VideoHomeListObserver(this))

        (viewModel as VideoHomeModel).goodsList.observe(viewLifecycleOwner, VideoHomeLogObserver.INSTANCE)
        observeData()
        val config: AuditConfig2? = ServiceLocator.getService(ConfigReader::class.java, "")
        // A null service lookup makes audit true, so the VIP icon stays hidden when no config is
        // available.
        var audit = config?.isAudit() ?: true
        LogFacade.scoped(TAG).printer.info("", "ConfigUtil, audit=[$audit]", null)
        if (audit) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            mBinding.ivVip.visibility = View.INVISIBLE

        } else {
            mBinding.ivVip.visibility = View.VISIBLE
        }
        mBinding.ivVip.preventDoubleClick() {
            // The scene is set before navigating so it is already in place when the subscribe
            // center page opens.
            CurrentScene.scene = PurchaseScene.VipLogoScene
            requireContext().navigate("/vision_picture/subscribe/center/page")

        }

    }


    /**
     * Scoped to the activity, so every VideoItemFragment that asks
     * ViewModelProvider(requireActivity()) for the same class gets this same VideoHomeModel
     * instance.
     */
    override fun createViewModel(): AbsViewModel = ViewModelProvider(requireActivity()).get(VideoHomeModel::class.java)


    fun observeData() {
        val model = viewModel as VideoHomeModel
        // Removing first keeps repeated calls from initView and onResume from stacking several
        // observers on the same lifecycle owner.
        LocalDatabase.observable().removeObservers(viewLifecycleOwner)
        LocalDatabase.observable().observe(viewLifecycleOwner, VideoHomeObserver(model))

        model.getAllCategory()

    }


    /**
     * Pausing clears the shared loading flag, and onResume sets it back to true.
     */
    override fun onPause() {
        super.onPause()
        (viewModel as VideoHomeModel).setLoading(false)
    }

    override fun onResume() {
        super.onResume()
        (viewModel as VideoHomeModel).setLoading(true)


        if (!loaded){
            observeData()
        }
        PageTracker.trackFunctionPage(PageType.VIDEO_PAGE)

    }

    companion object {
        const val TYPE_HOME = 0
    }



    /**
     * 切换页签时记录当前分类，并同步给顶部指示器
     */
    class PageCallback(private val homeFragment: VideoHomeFragment) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            homeFragment.mBinding.magicIndicator.navigator?.onPageScrollStateChanged(state)

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            homeFragment.mBinding.magicIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

        }

        override fun onPageSelected(position: Int) {

            // Takes the category at the same index as the page, so page order must match the
            // categories list; it is null if no list has been posted yet. The label is reset on
            // every page change.
            ExploreState.category = (homeFragment.viewModel as VideoHomeModel).categories.value?.get(position)
            ExploreState.categoryLabel = null
            homeFragment.mBinding.magicIndicator.navigator?.onPageSelected(position)

        }
    }

    /**
     * viewpager Adapter
     */
    class HomePagerAdapter(fragment: VideoHomeFragment, private val itemCount: Int) : FragmentStateAdapter(fragment) {
        /**
         * The count is fixed at construction, so a different number of categories needs a new
         * adapter.
         */
        override fun getItemCount() = itemCount

        /**
         * Each page learns its category only from the "pos_id" argument. Fragment arguments
         * survive recreation, so a restored page keeps its index.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = VideoItemFragment()
            val bundle = Bundle()
            bundle.putInt("pos_id", position)


            fragment.arguments = bundle

            return fragment
        }
    }


}

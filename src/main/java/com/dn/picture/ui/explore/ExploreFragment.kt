/*
 * Builds the explore tab from a status-bar spacer, a banner under an app bar whose scroll drives
 * colour changes, a member icon and a tab strip fed from ExploreViewModel. initView wires the
 * listeners and LiveData observers first, then starts the banner fetch and posts a single tab
 * title, so the observers are in place for both. Loading follows the lifecycle: onResume calls
 * showLoading and onPause calls hideLoading on the view model.
 */
package com.dn.picture.ui.explore

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.ExploreFragmentBinding
import com.dn.picture.ui.explore.vm.ExploreViewModel
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.explore.result.AppBarOffsetListener
import app.explore.result.BannerListObserver
import app.explore.result.BannerTouchListener
import app.explore.result.BannerTurnObserver
import app.explore.result.SubscribeCenterClickLambda
import app.explore.result.TabListObserver
import app.explore.result.vm.fetchBanner
import lib.modular.base.core.ModularBase
import lib.modular.ui.ext.click as clickThrottle
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 发现页
 */
@Route(path = "/vision_picture/tab/explore")
class ExploreFragment : BaseViewBindingFragment<ExploreFragmentBinding, ExploreViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Forwards ViewPager2 page events to the magic indicator and is created on first access.
     */
    val pageCallbackLazy by lazy {
        ExploreFragmentPageListener(this)
    }

    /**
     * Caches the banner's measured height on first read. measuredHeight is 0 before layout, so a
     * read that comes too early keeps 0 for the fragment's life.
     */
    val measuredHeightLazy = lazy {
        (binding as ExploreFragmentBinding).banner.measuredHeight
    }

    override fun getLayoutRes(): Int = R.layout.explore_fragment

    /**
     * Gives fakeBar the status bar height, so the content below starts under the status bar.
     */
    override fun initView() {
        (binding as ExploreFragmentBinding).fakeBar.let {
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply {
                val context = requireContext()
                val statusResources = context.resources
                val systemResources = Resources.getSystem()
                var result = 0

                try {
                    // 获取状态栏height的资源ID
                    val resourceId = systemResources.getIdentifier("status_bar_height", "dimen", "android");
                    if ( resourceId > 0) {
                        // The same dimen is read twice: through the app's Resources here and
                        // through the system Resources next, and the two may use different
                        // densities.
                        val statusHeight = statusResources.getDimensionPixelSize(resourceId);

                        val height = systemResources.getDimensionPixelSize(resourceId)

                        // When the system value is smaller, the app value is rescaled by system
                        // density over app density. For example, 72px at app density 3 with system
                        // density 2.75 gives 72*2.75/3 = 66px.
                        if (height < statusHeight) {
                            val density = statusResources.displayMetrics.density
                            (statusHeight * systemResources.displayMetrics.density / density).roundToInt()
                        } else {
                            height
                        }.let {
                            result = it
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                    // 取不到状态栏高度时保持为0
                }
                // Stays 0 when the identifier is missing or the lookup throws, which collapses the
                // spacer.
                height = result
            }
        }
        (binding as ExploreFragmentBinding).memberIcon.clickThrottle(SubscribeCenterClickLambda(this))
        val sourceColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
        // Mutable float boxes held by AppBarOffsetListener, so offset and fraction persist between
        // offset callbacks.
        val offsetRef = Ref.FloatRef()
        val fractionRef = Ref.FloatRef()
        (binding as ExploreFragmentBinding).appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(this, sourceColor, fractionRef, offsetRef)
        )
        (binding as ExploreFragmentBinding).scrollView.setOnTouchListener(BannerTouchListener(this))
        (viewModel as ExploreViewModel).exploreItems.observe(this, BannerListObserver(this))
        (viewModel as ExploreViewModel).loadingState.observe(this, BannerTurnObserver(this))
        (viewModel as ExploreViewModel).tags.observe(this, TabListObserver(this))
        val model = viewModel as ExploreViewModel
        // The banner fetch starts only after the three observers above are registered, and the tab
        // list is then set to the single interest-test title.
        model.launchSafely(block = { model.fetchBanner() })
        (viewModel as ExploreViewModel).tags.postValue(listOf(getString(R.string.explore_interesting_test)))
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment instance.
     */
    override fun createViewModel(): ExploreViewModel {
        return ViewModelProvider(this).get(ExploreViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        (viewModel as ExploreViewModel).hideLoading()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as ExploreViewModel).showLoading()
    }
}

/*
 * Home tab fragment reached through an ARouter path. initView sizes a fake status bar and hides
 * the member entry in audit mode. It then wires the touch and app bar listeners, sets up the list
 * with a shared view pool, observes HomePageViewModel's sections, loading and artworks, and
 * requests data. The listeners and observers receive the fragment itself and call back into it
 * through methods such as getAdapter and showError. onResume turns the loading flag on and records
 * a page view, and onPause turns it off.
 */
package com.dn.picture.ui.home

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.HomePageFragmentBinding
import com.dn.picture.ui.home.adapter.HomePageAdapter
import com.dn.picture.ui.home.vm.HomePageViewModel
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.home.page.BannerDataObserver
import app.home.page.BannerTouchListener
import app.home.page.BannerTurningObserver
import app.home.page.HomeAppBarOffsetListener
import app.home.page.HomeClickListener
import app.home.page.HomeDataObserver
import app.home.page.HomeItemActionListener
import app.home.page.SubscribeCenterClickAction
import app.stat.PageType
import app.tracking.page.PageTracker
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig
import app.ads.config.audit.AuditConfig as AuditConfig2
import lib.modular.base.core.ModularBase
import app.main.log.LogFacade
import lib.modular.ui.ext.click as bindClick
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Route(path = "/vision_picture/tab/home")
class HomePageFragment : BaseViewBindingFragment<HomePageFragmentBinding, AbsViewModel>() {
    /**
     * The same pool is given to both the adapter and rvHome, so views can be recycled across the
     * two.
     */
    private val recycledPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * A plain Lazy that reads measuredHeight on the first .value access and caches it. A read made
     * before layout would fix the value at 0.
     */
    val bannerHeight = lazy { (mBinding as HomePageFragmentBinding).abBanner.measuredHeight }

    private val homeAdapter by lazy {
        return@lazy HomePageAdapter(pool = recycledPool)
    }


    companion object {
        @JvmStatic
        fun viewModelOf(fragment: HomePageFragment): HomePageViewModel = fragment.viewModel as HomePageViewModel

        const val DEFAULT_VALUE = 0
    }

    fun viewModelOf(): HomePageViewModel = viewModelOf(this)

    fun requestData() {
        val model = viewModelOf(this)
        model.launchSafely {
            model.loadHomeData()
        }
    }


    override fun initView() {
        //应用状态栏高度
        (mBinding as HomePageFragmentBinding).fakeBar.updateLayoutParams<ViewGroup.LayoutParams> {
            val context = requireContext()
            // Looks up the platform's status_bar_height dimen by identifier. A missing identifier
            // or a NotFoundException leaves the bar at 0 px.
            height = try {
                val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    val contextHeight = context.resources.getDimensionPixelSize(identifier)
                    var systemHeight = Resources.getSystem().getDimensionPixelSize(identifier)
                    //系统高度偏小时按两者密度换算
                    if (systemHeight < contextHeight) {
                        val density = context.resources.displayMetrics.density
                        systemHeight = (contextHeight * Resources.getSystem().displayMetrics.density / density).roundToInt()
                    }
                    systemHeight
                } else {
                    0
                }
            } catch (e: Resources.NotFoundException) {
                0
            }
        }

        //审核模式下隐藏会员入口
        val auditConfig: AuditConfig? = ServiceLocator.getService(AuditConfig2::class.java, "")
        // If no AuditConfig service is found, the screen is treated as audit mode, so the member
        // entry stays hidden.
        val audit = auditConfig?.isAudit() ?: true
        val logger = LogFacade.scoped("vision:")
        logger.delegate.log("", "ConfigUtil, audit=[$audit]", null)
        (mBinding as HomePageFragmentBinding).ivMember.isVisible = !audit
        (mBinding as HomePageFragmentBinding).ivMember.bindClick(
            SubscribeCenterClickAction(
                this@HomePageFragment
            )
        )

        val primaryColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)

        // These Ref holders give the app bar listener mutable scroll state that lasts beyond this
        // method.
        val accumulativeScrollY = Ref.FloatRef()
        val bottomLine = Ref.FloatRef()

        (mBinding as HomePageFragmentBinding).rvHome.setOnTouchListener(BannerTouchListener(this))

        (mBinding as HomePageFragmentBinding).appBarLayout.addOnOffsetChangedListener(
            HomeAppBarOffsetListener(
                this,
                primaryColor,
                bottomLine,
                accumulativeScrollY
            )
        )


        //列表设置
        (mBinding as HomePageFragmentBinding).rvHome.apply {
            setRecycledViewPool(recycledPool)
            layoutManager = LinearLayoutManager(requireContext())
            // getAdapter returns the single lazily built adapter, so the listener is set on the
            // same instance that gets attached.
            this@HomePageFragment.getAdapter().itemListener = HomeItemActionListener(this@HomePageFragment)
            adapter = this@HomePageFragment.getAdapter()
        }

        // The observers use the fragment as their lifecycle owner, so they stay active until the
        // fragment is destroyed.
        viewModelOf(this).sections.observe(this, BannerDataObserver(this))
        viewModelOf(this).loading.observe(this, BannerTurningObserver(this))
        viewModelOf(this).artworks.observe(this, HomeDataObserver(this))
        // Data is requested only after all three observers are attached.
        requestData()
    }

    override fun createViewModel(): AbsViewModel = run {
        // The ViewModel is scoped to this fragment, and every later cast to HomePageViewModel
        // relies on this type.
        val slowExchange = ViewModelProvider(this)[HomePageViewModel::class.java]
        slowExchange
    }


    fun getAdapter(): HomePageAdapter = kotlin.run { this.homeAdapter }


    override fun getLayoutRes(): Int {
        return R.layout.home_page_fragment
    }

    /**
     * true swaps the list and banner out for the error view and re-attaches the retry listener
     * each time. false restores the list and banner.
     */
    fun showError(isShow: Boolean) {
        if (isShow) {
            (mBinding as HomePageFragmentBinding).errorLl.errorView.isVisible = true
            (mBinding as HomePageFragmentBinding).rvHome.isVisible = false
            (mBinding as HomePageFragmentBinding).abBanner.isVisible = false
            (mBinding as HomePageFragmentBinding).errorLl.retryView.setOnClickListener(HomeClickListener(this))
        } else {
            (mBinding as HomePageFragmentBinding).errorLl.errorView.isVisible = false
            (mBinding as HomePageFragmentBinding).rvHome.isVisible = true
            (mBinding as HomePageFragmentBinding).abBanner.isVisible = true
        }
    }

    override fun onPause() {
        // The loading flag follows visibility: it is cleared when the fragment pauses.
        super.onPause()
        (viewModel as HomePageViewModel).hideLoading()
    }

    override fun onResume() {
        super.onResume()
        (viewModel as HomePageViewModel).showLoading()
        // Each resume turns the loading flag on again and logs one home page view.
        PageTracker.trackFunctionPage(PageType.HOME_PAGE)
    }

}

/*
 * Builds the works screen as a MagicIndicator tab strip over a ViewPager2 of WorksItemFragment
 * pages. The tab list decides everything: the first tab is always present, the second is added
 * only when audit mode is off, and its size becomes the pager's page count, so tabs and pages stay
 * aligned. Tab clicks go through WorksPageSelectListener, while PageCallback forwards every swipe
 * event from the pager back to the navigator, so the highlighted tab follows the visible page.
 */
package com.dn.picture.ui.mine.work

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.WorksFragmentLayoutBinding
import com.dn.picture.ui.mine.vm.WorksViewModel
import androidx.databinding.ViewDataBinding
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import picture.mine.works.entity.WorksTitleEntity
import app.mine.listeners.work.WorksFinishAction
import app.mine.listeners.work.WorksPageSelectListener
import app.mine.listeners.work.WorksTabAdapter
import lib.modular.base.core.ModularBase
import app.ads.config.audit.AuditConfig
import app.main.log.LogFacade
import app.modular.ServiceLocator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/vision_picture/works/page")
class WorksFragment :
    BaseViewBindingFragment<ViewDataBinding, AbsViewModel>() {

    /**
     * One instance, registered once in initView; it reaches the binding through the fragment it
     * holds.
     */
    private val pageCallback: PageCallback by lazy {
        PageCallback(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.works_fragment_layout
    }

    override fun createViewModel(): AbsViewModel {
        // Activity scope means any fragment of the same activity that requests WorksViewModel from
        // the activity gets this same instance.
        return ViewModelProvider(requireActivity())[WorksViewModel::class.java]
    }

    override fun initView() {
        (binding as WorksFragmentLayoutBinding).pictureBar.apply {
            setOnBackClick(WorksFinishAction(this@WorksFragment))
            setTitleRes(R.string.mine_work)
        }
        val worksTitleViews = ArrayList<WorksTitleEntity>().apply {
            // The ids 1 and 2 in these entries match the types PageAdapter assigns to positions 0
            // and 1.
            add(WorksTitleEntity(1, ModularBase.app.resources.getString(R.string.mine_kaleidoscope)))
            // 未取到配置时按审核模式处理
            val isAudit = ServiceLocator.get(AuditConfig::class.java, "")?.isAudit() ?: true

            LogFacade.scoped("vision:").printer.log("", "ConfigUtil, audit=[" + isAudit + "]", null)
            // So the second tab exists only when a config is found and reports false; otherwise
            // the screen has a single tab.
            if (!isAudit) {
                add(
                    WorksTitleEntity(
                        2,
                        ModularBase.app.resources.getString(R.string.mine_ai_video)
                    )
                )
            }
        }
        val context = requireContext()
        val pageClickListener = WorksPageSelectListener(this)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isReselectWhenLayout = false
        // Adjust mode lets the tabs share the indicator's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = WorksTabAdapter(worksTitleViews, pageClickListener)
        (binding as WorksFragmentLayoutBinding).magicIndicator.navigator = commonNavigator

        // One page in audit mode, two otherwise; PageAdapter must never report more pages than
        // there are tabs.
        val pageCount = worksTitleViews.size

        // 滚动页面需触发
        (binding as WorksFragmentLayoutBinding).viewPager.let {
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one neighbouring page alive, so with two pages both stay created while
            // swiping.
            it.offscreenPageLimit = 1
            it.registerOnPageChangeCallback(pageCallback)
            it.adapter = PageAdapter(this, pageCount)
        }
    }

    /**
     * FragmentStateAdapter built from a Fragment uses that fragment's child fragment manager and
     * lifecycle for the pages.
     */
    private class PageAdapter(fragment: Fragment, private val pageCount: Int) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pageCount

        override fun createFragment(position: Int): Fragment {
            // Position 0 gets type 1 and any other position type 2; with one page only type 1 is
            // ever created.
            val type = if (position == 0) 1 else 2
            val fragmentItem = WorksItemFragment()
            fragmentItem.type = type
            return fragmentItem
        }
    }

    /**
     * The navigator is read on every event and called with ?., so nothing is forwarded while it is
     * unset.
     */
    private class PageCallback(val fragment: WorksFragment) :
        ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            (fragment.binding as WorksFragmentLayoutBinding).magicIndicator.navigator?.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        /**
         * Without this forwarding, swiping would move the page but leave the previous tab
         * highlighted.
         */
        override fun onPageSelected(position: Int) {
            (fragment.binding as WorksFragmentLayoutBinding).magicIndicator.navigator?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            (fragment.binding as WorksFragmentLayoutBinding).magicIndicator.navigator?.onPageScrollStateChanged(
                state
            )
        }
    }

}

/*
 * Hosts two tabs, works and favorites, in a horizontal ViewPager2, with page 0 as ArtFragment and
 * every other position as CollectionFragment. Tab clicks on the indicator go to
 * ArtSpacePageSelectListener, and the pager's selection and scroll events are forwarded back to
 * the same indicator through onPageCallback, so both stay in step. The page is reachable through
 * an ARouter route path.
 */
package com.dn.picture.ui.mine.art

import app.mine.listeners.art.ArtSpaceBackAction
import app.mine.listeners.art.ArtSpacePageSelectListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.common.utils.ext.PathUtils
import com.dn.picture.databinding.FragmentArtSpaceBinding
import com.dn.picture.ui.mine.vm.ArtSpaceViewModel
import app.picture.video.home.ui.VideoIndicatorHelper
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment

@Route(path = "/vision_picture/art/page")
class ArtSpaceFragment : BaseViewBindingFragment<FragmentArtSpaceBinding, AbsViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_art_space

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(requireActivity()).get(ArtSpaceViewModel::class.java)
    }

    override fun initView() {
        val window = requireActivity().window
        PathUtils.applyWindowStyle(window, true)
        mBinding.pcBar.setOnBackClick(ArtSpaceBackAction(this))
        // The number of titles sets the page count; any title added past the first produces
        // another CollectionFragment page.
        val titles = listOf("我的作品", "收藏")
        VideoIndicatorHelper.bindIndicator(
            context = requireContext(),
            indicator = mBinding.magicIndicator,
            tabList = titles,
            normalTextSize = 16.0f,
            selectedTextSize = 16.0f,
            indicatorColor = R.color.component_theme_color,
            onItemClick = ArtSpacePageSelectListener(this),
        )
        val pageCount = titles.size
        mBinding.vpArt.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one neighbour page alive, so with two pages both fragments stay created while
            // the user switches tabs.
            offscreenPageLimit = 1
            // onPageCallback is lazy, so reading it here builds it after mBinding exists, even
            // though it is declared below initView.
            registerOnPageChangeCallback(onPageCallback)
            // Pages belong to this fragment's child fragments and lifecycle rather than the
            // activity's.
            adapter = object : FragmentStateAdapter(this@ArtSpaceFragment) {
                override fun getItemCount() = pageCount

                override fun createFragment(position: Int): Fragment {
                    return if (position == DEFAULT_INDEX) ArtFragment() else CollectionFragment()
                }
            }
        }
    }

    /**
     * Forwards all three pager events so that swipes, not only clicks, move the indicator.
     */
    private val onPageCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
    }

    companion object {
        /**
         * Position of the works tab; any other position creates CollectionFragment.
         */
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Handles banner taps on the explore page by logging the entry at the banner's current page and
 * opening its goods entity through JumpHelper.
 */
package app.explore.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.explore.ExploreFragment
import app.home.model.HomeBannerEntity
import app.home.jump.JumpHelper
import app.main.log.LogFacade

class BannerItemClickListener(private val fragment:ExploreFragment):OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val msg = "探索banner -> ${adapter.data[fragment.binding.banner.currentPager]}"
        val logger = LogFacade.scoped("vision:")
        logger.printer.log("", msg, null)
        // The tapped position is not used; the item comes from banner.currentPager, and the cast
        // expects HomeBannerEntity items in the adapter.
        val bannerEntity = adapter.data[fragment.binding.banner.currentPager] as HomeBannerEntity
        JumpHelper.jump(fragment.requireContext(),bannerEntity.goodsEntity)
    }
}

/*
 * Handles a click on a home banner item: it logs the entry and opens the jump target for that
 * banner's goods. It looks the entry up by the banner's current page rather than by the clicked
 * position.
 */
package app.home.page

import android.view.View
import app.home.jump.JumpHelper
import app.home.model.HomeBannerEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.home.HomePageFragment
import app.main.log.LogFacade

class BannerItemClickListener(private val fragment: HomePageFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read at banner.currentPager, not at position, so the page on screen decides
        // the target. The cast on the next lines throws if that entry is not a HomeBannerEntity.
        val msg = "首页banner -> ${adapter.data[fragment.binding.banner.currentPager]}"
        LogFacade.getTaggedLogger("vision:").printer.log("", msg, null)
        val data =
            adapter.data[fragment.binding.banner.currentPager] as HomeBannerEntity
        JumpHelper.jump(fragment.requireContext(), data.goodsEntity)
    }
}

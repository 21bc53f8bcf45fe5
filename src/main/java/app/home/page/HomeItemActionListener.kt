/*
 * Routes item and child clicks from the home list by their data type. Goods items jump to their
 * target. An interest-test entry stores the chosen subject and theme in shared state, then opens
 * the interest page. Each handled branch ends by recording a home page visit with PageTracker.
 */
package app.home.page

import android.view.View
import com.dn.picture.db.entity.InterestTestItem
import app.home.jump.JumpHelper
import app.home.model.HomeTwoEntity
import app.home.scroll.ItemClickListener
import app.home.state.ExploreState
import app.home.state.ExploreTheme
import app.stat.PageType
import app.tracking.page.PageTracker
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.util.CoroutineUtils
import com.camera.littlesweets.R
import com.dn.picture.ui.home.HomePageFragment
import com.dn.stock.http.resp.GoodsVo

/*
 * 首页各种点击事件
 * @param fragment
 */
class HomeItemActionListener(private val fragment: HomePageFragment) : ItemClickListener {

    /**
     * Every click is logged and resets ExploreState.homeTab to 0 before dispatch. Data types other
     * than 2 and 3 do nothing beyond that.
     */
    override fun onItemClick(dataType: Int, view: View, data: Any?) {
        val pageType = PageType.HOME_PAGE
        val msg = "$dataType -- $data"
        LogFacade.getTaggedLogger("vision:").printer.log("", msg, null)
        ExploreState.homeTab = 0
        when (dataType) {
            2 -> {
                // A non-GoodsVo value becomes null here and is still passed to the jump helper.
                val entity = data as? GoodsVo
                JumpHelper.jump(fragment.requireContext(), entity)
                // If there is no entity or no appGoodsId, the tracked id falls back to
                // ExploreState.getGoodsId(null).
                val goodsId = entity?.appGoodsId?.toString()
                PageTracker.trackPage(
                    pageType,
                    goodsId ?: ExploreState.getGoodsId(null),
                    "goods"
                )
            }

            3 -> {
                val entity = data as? GoodsVo
                JumpHelper.jump(fragment.requireContext(), entity)
                val goodsId = entity?.appGoodsId?.toString()
                PageTracker.trackPage(
                    pageType,
                    goodsId ?: ExploreState.getGoodsId(null),
                    "goods"
                )
            }
        }
    }

    override fun onChildClick(dataType: Int, view: View, position: Int, data: Any?) {
        val pageType = PageType.HOME_PAGE
        when (dataType) {
            1 -> {
                // Returning here skips both the jump and the tracking call.
                if (data !is HomeTwoEntity) return
                when (view.id) {
                    // A child view other than these two images jumps nowhere, but the click is
                    // still tracked below.
                    R.id.iv_first -> JumpHelper.jump(fragment.requireContext(), data.first)
                    R.id.iv_second -> JumpHelper.jump(fragment.requireContext(), data.second)
                }
                PageTracker.trackPage(
                    pageType,
                    ExploreState.getGoodsId(null),
                    "goods"
                )
            }

            4 -> {
                // Only the start-test button reacts. Any other child view, or data that is not an
                // InterestTestItem, exits without tracking.
                if (view.id != R.id.tv_interest_start_test) return
                val item = data as? InterestTestItem ?: return
                // The theme is picked from the adapter position, so the order of the test items
                // determines which theme is used.
                ExploreState.theme = ExploreTheme.forIndex(position)
                // lazily create the shared store before saving the chosen subject
                if (KeyValueStore.instance == null) {
                    KeyValueStore.instance = KeyValueStore()
                }
                // The subject is saved under "explore_subject" before navigating, so it is already
                // stored when the interest page starts.
                KeyValueStore.instance!!.put("explore_subject", item)
                CoroutineUtils.navigate(
                    fragment.requireContext(),
                    "/vision_picture/exlopre/interest/home/page"
                )

                PageTracker.trackPage(
                    pageType,
                    ExploreState.getGoodsId(null),
                    "goods"
                )
            }

            else -> Unit
        }
    }
}

/*
 * Handles the start-test button inside an interest test list item. It sets the explore theme for
 * the tapped position and stores the tapped item under "explore_subject" in KeyValueStore. It then
 * navigates to the interest test home page route.
 */
package app.explore.result

import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.base.store.KeyValueStore
import app.home.state.ExploreState
import app.home.state.ExploreTheme
import app.util.CoroutineUtils
import com.dn.picture.db.entity.InterestTestItem
import com.dn.picture.ui.explore.ExploreItemFragment

class InterestTestClickListener(private val fragment:ExploreItemFragment):OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            // Clicks on any other child view of the item do nothing.
            R.id.tv_interest_start_test->{
                ExploreState.theme = ExploreTheme.forIndex(position)
                val holder = KeyValueStore.instance
                val item = adapter.data[position] as InterestTestItem
                holder.put("explore_subject", item)
                CoroutineUtils.navigate(fragment.requireContext(), "/vision_picture/exlopre/interest/home/page")
            }
        }
    }
}

package app.explore.result

import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.common.ext.startPage
import com.dn.picture.db.entity.SubjectEntity
import com.dn.picture.interest.InterestTestData
import com.dn.picture.interest.InterestTestType
import com.dn.picture.ui.explore.ExploreItemFragment
import com.calrinex.util.DataHolder

class InterestTestClickListener(private val fragment:ExploreItemFragment):OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the start-test button is handled; other child clicks are ignored.
        when(view.id){
            R.id.tv_interest_start_test->{
                // The test type is chosen from the row position, so it must be set before the page
                // opens.
                InterestTestData.currentType = InterestTestType.fromPosition(position)
                // The shared holder is created on first use.
                if (DataHolder.instance == null) {
                    DataHolder.instance = DataHolder()
                }
                val holder = DataHolder.instance!!
                val item = adapter.data[position] as SubjectEntity
                // The subject is stored under "explore_subject" before navigation, so it is
                // already there when the page opens.
                holder.put("explore_subject", item)
                fragment.requireContext().startPage("/vision_picture/exlopre/interest/home/page")
            }
        }
    }
}

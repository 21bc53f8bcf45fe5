package app.explore.result

import android.view.View
import com.common.ext.startPage
import com.dn.picture.ui.explore.ExploreFragment
import com.dn.picture.ui.subscribe.helper.SubscribeHelper
import com.dn.picture.ui.subscribe.helper.model.SubscribeEntrance

class SubscribeCenterClickLambda(private val fragment:ExploreFragment):((View) -> Unit){
    override fun invoke(view: View) {
        // The entrance is set before navigation, so it already reads EXPLORE when the subscribe
        // center page opens.
        SubscribeHelper.entrance = SubscribeEntrance.EXPLORE
        fragment.requireContext().startPage("/vision_picture/subscribe/center/page")
    }
}

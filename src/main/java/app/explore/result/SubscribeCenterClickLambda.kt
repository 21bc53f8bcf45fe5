package app.explore.result

import android.view.View
import app.util.navigate as startPage
import com.dn.picture.ui.explore.ExploreFragment
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene

class SubscribeCenterClickLambda(private val fragment:ExploreFragment):((View) -> Unit){
    override fun invoke(view: View) {
        // The entrance is set before navigation, so it already reads ExploreScene when the subscribe
        // center page opens.
        CurrentScene.scene = PurchaseScene.ExploreScene
        fragment.requireContext().startPage("/vision_picture/subscribe/center/page")
    }
}

/*
 * Opens the subscription center page from the home screen. Before navigating, it sets the current
 * purchase scene to the VIP logo scene.
 */
package app.home.page

import android.view.View
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene
import app.util.CoroutineUtils
import com.dn.picture.ui.home.HomePageFragment

class SubscribeCenterClickAction(private val fragment: HomePageFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        CurrentScene.scene = PurchaseScene.VipLogoScene
        CoroutineUtils.navigate(
            fragment.requireContext(),
            "/vision_picture/subscribe/center/page"
        )
    }
}

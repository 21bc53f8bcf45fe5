/*
 * Builds the subscription list adapter and attaches an item click listener bound to both the view
 * and this new adapter instance.
 */
package app.vip.callback.discount

import com.dn.picture.ui.vip.adapter.VipSubscribeAdapter
import com.dn.picture.ui.vip.widget.VipSubscribeView

class CreateSubscribeAdapterFactory(private val view: VipSubscribeView) : () -> VipSubscribeAdapter {
    override fun invoke(): VipSubscribeAdapter {
       return VipSubscribeAdapter().also {
            it.setOnItemClickListener(SubscribeItemClickListener(this.view, it))
        }
    }
}

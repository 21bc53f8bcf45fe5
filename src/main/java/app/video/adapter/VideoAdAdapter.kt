/*
 * Binds list items of view type 1 that hold a VideoAdEntity, and requests an ad into the item's
 * container unless audit mode is on. The entity's request flag ties bind calls to the listener
 * callbacks. It is set when a request starts, cleared on failure, and checked at the top of
 * convert, so rebinding during or after a load does not request again. The listener callbacks fill
 * or clear the container and hide the loading image.
 */
package app.video.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.main.log.LogFacade
import app.service.factory.ObjectFactory
import app.modular.ServiceLocator
import app.video.entity.VideoAdEntity
import com.camera.littlesweets.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import service.api.ServiceEventHandler
import service.api.listener.ServiceListener

class VideoAdAdapter : BaseItemProvider<Any>() {

    override val layoutId: Int
        get() = R.layout.item_video_ad

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: Any) {

        (item as? VideoAdEntity)?.apply {
            val flAd = (helper.getView(R.id.fl_ad_contain) as ViewGroup)
            val ivLoading = (helper.getView(R.id.iv_loading) as ImageView)
            // A rebind of an item that is already loading or loaded leaves its views as they are.
            if (request) {
                return
            }
            ivLoading.visibility = View.VISIBLE
            val configService = ServiceLocator.get(AuditConfig2::class.java, "")
            // With no audit config service registered, the status defaults to true, so no ad is
            // requested.
            val auditStatus = configService?.isAudit() ?: true
            val msg = "ConfigUtil, audit=[${auditStatus}]"
            LogFacade.scoped("vision:").printer.log("", msg, null)
            // Ads are only requested outside of audit mode
            val adService = if (auditStatus) null else (ObjectFactory.create(ServiceEventHandler::class.java)
                .apply { options.name = "Gomore" }
                .build() as ServiceEventHandler?)
            if (adService != null) {
                // The flag is set before the call so that a rebind while the ad is loading returns
                // early.
                request = true
                adService.onServiceEvent(
                    2,
                    context,
                    null,
                    mapOf(
                        "template" to 1,
                        "width" to 159,
                        "height" to 212
                    ),
                    object : ServiceListener {
                        override fun forward(url: String) {
                        }

                        override fun onClicked() {
                            flAd.removeAllViews()
                        }

                        override fun dismiss() {
                            flAd.removeAllViews()
                        }

                        override fun onFailed(error: Int, message: String) {
                            // Clearing the flag lets the next bind of this item try again.
                            request = false
                            ivLoading.visibility = View.GONE
                        }

                        override fun onShow() {
                            ivLoading.visibility = View.GONE
                        }

                        override fun loadFinish(adView: View?, arg1: Any?) {
                            // Replaces whatever the container held with the loaded ad view.
                            flAd.removeAllViews()
                            flAd.addView(adView)
                        }

                        override fun onResult(result: String) {
                        }
                    })
            }
        }
    }
}

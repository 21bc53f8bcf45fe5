/*
 * Binds feed ads from the ad SDK into list-item views. createView reuses or inflates the
 * large-picture layout, reuses the caller's holder or fills a new LargePicHolder from that layout,
 * stores the holder as the view's tag and then calls bind. bind copies the ad's texts, wires or
 * hides the dislike icon, hides the app-info block, and registers the views with the ad. Every
 * holder field is nullable, so bind skips any view a layout lacks.
 */
package ad.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.camera.littlesweets.R

/**
 * Fills the native (self-rendered) feed ad layouts from the ad and registers them with the SDK.
 */
object NativeAdViews {

    /**
     * bind reaches each field through ?. or listOfNotNull, so one holder type fits layouts that
     * lack some of these views.
     */
    open class Holder {
        var title: TextView? = null
        var source: TextView? = null
        var desc: TextView? = null
        var mainImage: ImageView? = null
        var icon: ImageView? = null
        var dislike: ImageView? = null
        var creativeButton: Button? = null
        var appInfo: ViewGroup? = null
        var appName: TextView? = null
        var authorName: TextView? = null
        var permissionsContent: TextView? = null
        var privacyAgreement: TextView? = null
        var versionName: TextView? = null
        var binder: MediationViewBinder? = null
    }

    class SmallPicHolder : Holder()
    class LargePicHolder : Holder()
    class VerticalPicHolder : Holder()
    class GroupPicHolder : Holder() {
        var image2: ImageView? = null
        var image3: ImageView? = null
    }

    /**
     * Writes the ad's texts into the holder's views, lets the dislike icon open the SDK's dislike
     * dialog, and registers the views for show and click reporting.
     */
    fun bind(
        view: View, holder: Holder, ad: TTFeedAd, binder: MediationViewBinder?, activity: Activity,
        listener: TTNativeAd.AdInteractionListener?
    ) {
        holder.title?.text = ad.title
        holder.desc?.text = ad.description
        holder.source?.text = ad.source
        holder.creativeButton?.text = ad.buttonText
        holder.dislike?.let {
            // A null mediation manager makes this comparison false, so the icon is hidden, the
            // same as when the ad has no dislike.
            if (ad.mediationManager?.hasDislike() == true) {
                // The dialog is built here, once per bind, from the activity, and handed to the
                // listener.
                it.setOnClickListener(DislikeClickListener(ad.getDislikeDialog(activity)))
            } else {
                it.visibility = View.GONE
            }
        }
        // the app-download details stay hidden: nothing here fills them
        holder.appInfo?.visibility = View.GONE
        // Text, image and icon views are registered as ordinary click views; listOfNotNull drops
        // the views the holder lacks.
        val clickViews = listOfNotNull<View>(holder.title, holder.desc, holder.source, holder.mainImage, holder.icon)
        // The button is registered in its own list of creative views, apart from the ordinary
        // click views.
        val creativeViews = listOfNotNull<View>(holder.creativeButton)
        // The root must be a ViewGroup; any other view type makes this cast throw
        // ClassCastException.
        ad.registerViewForInteraction(view as ViewGroup, clickViews, creativeViews, listener)
    }

    /**
     * The view of a video feed ad: the large-picture layout, bound like the picture ads.
     */
    fun createView(
        convertView: View?, holder: Holder?, ad: TTFeedAd, activity: Activity,
        listener: TTNativeAd.AdInteractionListener?
    ): View {
        // A recycled convertView is used as is; inflating with a null parent leaves adding the
        // view to the caller.
        val view = convertView
            ?: LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_pic, null, false)
        // A passed holder is used without looking its views up again, so it has to belong to
        // convertView; only a new holder is filled from view.
        val views = holder ?: LargePicHolder().also {
            it.title = view.findViewById(R.id.tv_listitem_ad_title)
            it.source = view.findViewById(R.id.tv_listitem_ad_source)
            it.desc = view.findViewById(R.id.tv_listitem_ad_desc)
            it.mainImage = view.findViewById(R.id.iv_listitem_image)
            it.icon = view.findViewById(R.id.iv_listitem_icon)
            it.dislike = view.findViewById(R.id.iv_listitem_dislike)
            it.creativeButton = view.findViewById(R.id.btn_listitem_creative)
            it.appInfo = view.findViewById(R.id.app_info)
        }
        // The tag keeps the holder with the view, so it can be passed back in together with this
        // view when the view is reused.
        view.tag = views
        // For a holder built here, binder is null.
        bind(view, views, ad, views.binder, activity, listener)
        return view
    }
}

/*
 * Loads one feed ad through the TTAdSdk mediation layer and shows it inside a container supplied
 * by the host. startRequest builds an AdSlot with per-network extras and stores the first loaded
 * TTFeedAd in feedAd, reporting through the inherited onLoadSuccess or onLoadFail. doShow depends
 * on that load having finished: it checks the host, the readiness and the mediationManager. It
 * then either starts SDK rendering for an express ad, or inflates a layout that matches the ad's
 * imageMode, binds it through NativeAdViews and adds it to the parent. isReady gates showing, and
 * the interaction listener turns clicks and impressions into onAdClick and onShowSuccess with the
 * reported price.
 */
package ad.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.ads.core.bridge.host.AdHost
import app.ads.core.bridge.listener.AdDisplayListener
import app.ads.core.report.meta.AdMetaData
import app.contextwrap.WrapperActivity
import ad.base.BaseAd
import ad.log.AdLog
import ad.ui.NativeAdViews.GroupPicHolder
import ad.ui.NativeAdViews.LargePicHolder
import ad.ui.NativeAdViews.SmallPicHolder
import ad.ui.NativeAdViews.VerticalPicHolder
import com.baidu.mobads.sdk.api.RequestParameters
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.camera.littlesweets.R
import com.calrinex.core.life.monitor.ApiActivityMonitor
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import app.common.display.AdSizes
import app.base.ui.toast.ToastUtil

/**
 * The same AdMetaData is kept for ritId lookups and getAdInfo, and is also handed to BaseAd as
 * info.
 */
class FeedAdController(private val adInfo: AdMetaData) : BaseAd(info = adInfo) {

    override fun getAdInfo(): AdMetaData = adInfo

    /**
     * Overwritten on every startRequest with whatever createAdNative returned, including null; the
     * load itself uses the local copy.
     */
    var adLoader: TTAdNative? = null

    /**
     * The single ad from the last successful load; doShow and isReady read it, so startRequest's
     * callback must have set it before a show can succeed.
     */
    var feedAd: TTFeedAd? = null

    /**
     * Rebuilt on each non-express doShow and passed to every NativeAdViews bind or createView call
     * made during that show.
     */
    var interactionListener: TTNativeAd.AdInteractionListener? = null

    /**
     * Starts an asynchronous load; the outcome arrives later through the FeedAdListener callbacks,
     * not through the return value.
     */
    override fun startRequest(): Boolean {
        var rit: String? = adInfo.ritId
        AdLog.log("loadMsg:rit:$rit")
        // Prefers the foreground activity tracked by ApiActivityMonitor and falls back to the
        // WrapperActivity instance when none is tracked.
        var activity: Activity? = ApiActivityMonitor.getInstance().currentActivity
        if (activity == null) activity = WrapperActivity.getInstance()
        // If createAdNative gives null, no request is issued and neither load callback fires.
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        adLoader = ttAdNative
        if (ttAdNative != null) {
            // Requests one ad at the AdSizes dimensions; the MediationAdSlot carries keyed extras
            // (a muted always-autoplay VideoOption, Baidu RequestParameters, a wifi-only cache
            // flag, video duration bounds of 1000 and 2000, and a no-confirm download policy) that
            // are passed to the mediation layer alongside the code id.
            val adSlot = AdSlot.Builder()
                .setCodeId(rit)
                .setImageAcceptedSize(AdSizes.getWidth(), AdSizes.getHeight())
                .setAdCount(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "key_gdt_video_option",
                            VideoOption.Builder()
                                .setAutoPlayMuted(true) //初始化时设置广告视频是否静音
                                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                                .build()
                        )
                        .setExtraObject(
                            "key_baidu_request_parameters",
                            RequestParameters.Builder()
                                .downloadAppConfirmPolicy(2)
                                .build()
                        )
                        .setExtraObject(  //设置只允许在wifi环境下缓存视频
                            "key_baidu_cache_video_only_wifi",
                            true
                        )
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject(
                            "key_gdt_down_app_config_policy",
                            DownAPPConfirmPolicy.NOConfirm
                        )
                        .build()
                )
                .build()
            // A null error message from the SDK is reported to onLoadFail as an empty string.
            ttAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    onLoadFail(code, message ?: "")
                }

                override fun onFeedAdLoad(list: List<TTFeedAd?>) {
                    // An empty list counts as a load failure with code -1 rather than as a success
                    // with nothing stored.
                    if (list.isEmpty()) {
                        val msg = "feed load success, but list is null"
                        AdLog.log(msg)
                        onLoadFail(-1, msg)
                        return
                    }
                    // Only the first entry is kept, matching the count of one requested through
                    // setAdCount.
                    feedAd = list[0]
                    onLoadSuccess(this@FeedAdController)
                }
            })
        }
        return true
    }

    /**
     * Failures that only set msg fall through to the single onShowFail at the end; the host check
     * and the unsupported imageMode report their own failure and return early. Example: with
     * feedAd loaded but isReady() false, msg becomes "ad is not ready" and that final
     * onShowFail(-1, msg) reports it.
     */
    override fun doShow(host: AdHost?, listener: AdDisplayListener?): Boolean {
        var msg = ""
        if (feedAd == null) {
            msg = "nativeAd is null"
        } else {
            var contentView: View? = null
            val activity = host?.getActivity()
            val parent = host?.getParent()
            // A finishing or destroyed activity is rejected along with null ones, since the later
            // inflation and Glide.with calls use this activity and Glide.with refuses a destroyed
            // one.
            if (activity == null || parent == null || activity.isFinishing || activity.isDestroyed) {
                onShowFail(-1, "activity or parent is null")
                return false
            }
            // Readiness is judged through the mediation manager, so a non-null feedAd alone is not
            // enough to show.
            if (isReady()) {
                val mFeedAd = feedAd ?: return true
                // One DislikeAdapter built from the host serves both the ad's dislike callback
                // and, when supported, the dislike dialog.
                val dislikeAdapter = DislikeAdapter(host)
                // Registered before the mediationManager check, so it stays set even when the show
                // then fails for a null manager.
                mFeedAd.setDislikeCallback(activity, dislikeAdapter)
                // The manager is read once and reused for both the dislike support check and the
                // express check.
                val mm = mFeedAd.mediationManager
                if (mm == null) msg = "mediationManager is null"
                else {
                    // The dialog callback is wired only when the mediation manager reports dislike
                    // support.
                    if (mm.hasDislike()) {
                        mFeedAd.getDislikeDialog(activity).setDislikeInteractionCallback(dislikeAdapter)
                    }

                    // Express ads are drawn by the SDK: render is started here and its results go
                    // to ExpressRenderAdapter, so this branch neither inflates a view nor adds one
                    // to parent.
                    if (mm.isExpress) {
                        mFeedAd.setExpressRenderListener(ExpressRenderAdapter())
                        mFeedAd.render()
                    } else {
                        // A new listener object replaces any earlier one on each show, and it is
                        // the route by which clicks and impressions on the bound views reach this
                        // controller.
                        interactionListener = object : TTNativeAd.AdInteractionListener {
                            // A click is forwarded to BaseAd as onAdClick; creative clicks are
                            // deliberately left empty.
                            override fun onAdClicked(view: View?, ad: TTNativeAd) {
                                onAdClick()
                            }

                            override fun onAdCreativeClick(view: View?, ad: TTNativeAd) {}
                            // Reports the impression with the mediation eCPM parsed as a Double.
                            // Example: ecpm "35.6" gives onShowSuccess(35.6), a missing info
                            // object or a non-numeric string gives 0.0, and an exception while
                            // reading also ends in onShowSuccess(0.0), so each onAdShow reports an
                            // impression.
                            override fun onAdShow(ad: TTNativeAd) {
                                try {
                                    var ecpm: MediationAdEcpmInfo? = null
                                    ecpm = ad.mediationManager?.showEcpm
                                    var tagPrice: String? = null
                                    if (ecpm != null) {
                                        tagPrice = ecpm.ecpm
                                    }
                                    onShowSuccess(tagPrice?.toDoubleOrNull() ?: 0.0)
                                } catch (e: Exception) {
                                    onShowSuccess(0.0)
                                }
                            }
                        }
                        // Each picture mode inflates its own layout, fills a holder with its
                        // views, and builds a MediationViewBinder from that same layout resource,
                        // so the binder ids must exist in the layout it names.
                        if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_SMALL_IMG) {
                            contentView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_small_pic, null, false)
                            // The layout is inflated with no root, so the lookups below only
                            // search this ad's own view tree.
                            val views = SmallPicHolder().also {
                                it.title = contentView.findViewById(R.id.tv_listitem_ad_title)
                                it.source = contentView.findViewById(R.id.tv_listitem_ad_source)
                                it.desc = contentView.findViewById(R.id.tv_listitem_ad_desc)
                                it.mainImage = contentView.findViewById(R.id.iv_listitem_image)
                                it.icon = contentView.findViewById(R.id.iv_listitem_icon)
                                it.dislike = contentView.findViewById(R.id.iv_listitem_dislike)
                                it.creativeButton = contentView.findViewById(R.id.btn_listitem_creative)
                                it.appInfo = contentView.findViewById(R.id.app_info)
                                it.appName = contentView.findViewById(R.id.app_name)
                                it.authorName = contentView.findViewById(R.id.author_name)
                                val packageSize = contentView.findViewById<TextView>(R.id.package_size)
                                val permissionsUrl = contentView.findViewById<TextView>(R.id.permissions_url)
                                it.permissionsContent = contentView.findViewById(R.id.permissions_content)
                                it.privacyAgreement = contentView.findViewById(R.id.privacy_agreement)
                                it.versionName = contentView.findViewById(R.id.version_name)
                                // The binder covers title, source, description, main image, logo,
                                // call-to-action and icon; holder fields such as appInfo or
                                // versionName have no binder entry.
                                it.binder =
                                    MediationViewBinder.Builder(R.layout.mediation_listitem_ad_small_pic)
                                        .titleId(R.id.tv_listitem_ad_title)
                                        .sourceId(R.id.tv_listitem_ad_source)
                                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                                        .mainImageId(R.id.iv_listitem_image)
                                        .logoLayoutId(R.id.tt_ad_logo)
                                        .callToActionId(R.id.btn_listitem_creative)
                                        .iconImageId(R.id.iv_listitem_icon).build()
                            }
                            // Storing the holder as the view's tag keeps the looked-up views
                            // reachable from contentView alone.
                            contentView.tag = views
                            // Binding runs before any image load, and it hands over
                            // interactionListener, which is how onAdClick and onShowSuccess get
                            // triggered for this view.
                            NativeAdViews.bind(
                                contentView,
                                views,
                                mFeedAd,
                                views.binder,
                                activity,
                                interactionListener
                            )
                            // Only the first image is loaded, cast to TTImage to read its URL; a
                            // null or empty list leaves the main image as inflated.
                            if (mFeedAd.imageList != null && mFeedAd.imageList.size > 0) {
                                Glide.with(activity).load(
                                    (mFeedAd.imageList[0] as TTImage).imageUrl
                                ).into(views.mainImage!!)
                            }
                        } else if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG) {
                            // Same steps as the small layout, using the large-picture layout and a
                            // binder built from the matching ids in a different order.
                            contentView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_large_pic, null, false)
                            val views = LargePicHolder().also {
                                it.title = contentView.findViewById(R.id.tv_listitem_ad_title)
                                it.desc = contentView.findViewById(R.id.tv_listitem_ad_desc)
                                it.source = contentView.findViewById(R.id.tv_listitem_ad_source)
                                it.mainImage = contentView.findViewById(R.id.iv_listitem_image)
                                it.icon = contentView.findViewById(R.id.iv_listitem_icon)
                                it.dislike = contentView.findViewById(R.id.iv_listitem_dislike)
                                it.creativeButton = contentView.findViewById(R.id.btn_listitem_creative)
                                val logoLayout = contentView.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                                it.appInfo = contentView.findViewById(R.id.app_info)
                                it.appName = contentView.findViewById(R.id.app_name)
                                it.authorName = contentView.findViewById(R.id.author_name)
                                val packageSize = contentView.findViewById<TextView>(R.id.package_size)
                                val permissionsUrl = contentView.findViewById<TextView>(R.id.permissions_url)
                                it.permissionsContent =
                                    contentView.findViewById(R.id.permissions_content)
                                it.privacyAgreement = contentView.findViewById(R.id.privacy_agreement)
                                it.versionName = contentView.findViewById(R.id.version_name)
                                it.binder =
                                    MediationViewBinder.Builder(R.layout.mediation_listitem_ad_large_pic)
                                        .titleId(R.id.tv_listitem_ad_title)
                                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                                        .sourceId(R.id.tv_listitem_ad_source)
                                        .mainImageId(R.id.iv_listitem_image)
                                        .callToActionId(R.id.btn_listitem_creative)
                                        .logoLayoutId(R.id.tt_ad_logo)
                                        .iconImageId(R.id.iv_listitem_icon).build()
                            }
                            contentView.tag = views
                            NativeAdViews.bind(
                                contentView,
                                views,
                                mFeedAd,
                                views.binder,
                                activity,
                                interactionListener
                            )
                            if (mFeedAd.imageList != null && mFeedAd.imageList.size > 0) {
                                Glide.with(activity).load(
                                    (mFeedAd.imageList[0] as TTImage).imageUrl
                                ).into(views.mainImage!!)
                            }
                        } else if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) {
                            contentView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_group_pic, null, false)
                            // The group holder adds image2 and image3, and mainImage doubles as
                            // the first group image, which is why iv_listitem_image1 is given as
                            // both mainImageId and groupImage1Id.
                            val views = GroupPicHolder().also {
                                it.title = contentView.findViewById(R.id.tv_listitem_ad_title)
                                it.source = contentView.findViewById(R.id.tv_listitem_ad_source)
                                it.desc = contentView.findViewById(R.id.tv_listitem_ad_desc)
                                it.mainImage = contentView.findViewById(R.id.iv_listitem_image1)
                                it.image2 = contentView.findViewById(R.id.iv_listitem_image2)
                                it.image3 = contentView.findViewById(R.id.iv_listitem_image3)
                                it.icon = contentView.findViewById(R.id.iv_listitem_icon)
                                it.dislike = contentView.findViewById(R.id.iv_listitem_dislike)
                                it.creativeButton = contentView.findViewById(R.id.btn_listitem_creative)
                                val logoLayout = contentView.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                                it.appInfo = contentView.findViewById(R.id.app_info)
                                it.appName = contentView.findViewById(R.id.app_name)
                                it.authorName = contentView.findViewById(R.id.author_name)
                                val packageSize = contentView.findViewById<TextView>(R.id.package_size)
                                val permissionsUrl = contentView.findViewById<TextView>(R.id.permissions_url)
                                it.permissionsContent =
                                    contentView.findViewById(R.id.permissions_content)
                                it.privacyAgreement = contentView.findViewById(R.id.privacy_agreement)
                                it.versionName = contentView.findViewById(R.id.version_name)
                                it.binder =
                                    MediationViewBinder.Builder(R.layout.mediation_listitem_ad_group_pic)
                                        .titleId(R.id.tv_listitem_ad_title)
                                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                                        .sourceId(R.id.tv_listitem_ad_source)
                                        .mainImageId(R.id.iv_listitem_image1)
                                        .logoLayoutId(R.id.tt_ad_logo)
                                        .callToActionId(R.id.btn_listitem_creative)
                                        .iconImageId(R.id.iv_listitem_icon)
                                        .groupImage1Id(R.id.iv_listitem_image1)
                                        .groupImage2Id(R.id.iv_listitem_image2)
                                        .groupImage3Id(R.id.iv_listitem_image3)
                                        .build()
                            }
                            contentView.tag = views
                            NativeAdViews.bind(
                                contentView,
                                views,
                                mFeedAd,
                                views.binder,
                                activity,
                                interactionListener
                            )
                            // Group images load only when at least three exist, and each URL is
                            // checked on its own. Example: a two-image list loads none, while
                            // three images with a null second URL load the first and third.
                            if (mFeedAd.imageList != null && mFeedAd.imageList.size >= 3) {
                                val url1 = (mFeedAd.imageList[0] as TTImage).imageUrl
                                val url2 = (mFeedAd.imageList[1] as TTImage).imageUrl
                                val url3 = (mFeedAd.imageList[2] as TTImage).imageUrl
                                if (url1 != null) {
                                    Glide.with(activity).asDrawable().load(url1).into(views.mainImage!!)
                                }
                                if (url2 != null) {
                                    Glide.with(activity).asDrawable().load(url2).into(views.image2!!)
                                }
                                if (url3 != null) {
                                    Glide.with(activity).asDrawable().load(url3).into(views.image3!!)
                                }
                            }
                        } else if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_VERTICAL_IMG) {
                            contentView = LayoutInflater.from(activity)
                                .inflate(R.layout.mediation_listitem_ad_vertical_pic, null, false)
                            // Vertical picture ads follow the single-image steps with their own
                            // layout; their binder has no group ids.
                            val views = VerticalPicHolder().also {
                                it.title = contentView.findViewById(R.id.tv_listitem_ad_title)
                                it.source = contentView.findViewById(R.id.tv_listitem_ad_source)
                                it.desc = contentView.findViewById(R.id.tv_listitem_ad_desc)
                                it.mainImage = contentView.findViewById(R.id.iv_listitem_image)
                                it.icon = contentView.findViewById(R.id.iv_listitem_icon)
                                it.dislike = contentView.findViewById(R.id.iv_listitem_dislike)
                                it.creativeButton = contentView.findViewById(R.id.btn_listitem_creative)
                                val logoLayout = contentView.findViewById<RelativeLayout>(R.id.tt_ad_logo)
                                it.appInfo = contentView.findViewById(R.id.app_info)
                                it.appName = contentView.findViewById(R.id.app_name)
                                it.authorName = contentView.findViewById(R.id.author_name)
                                val packageSize = contentView.findViewById<TextView>(R.id.package_size)
                                val permissionsUrl = contentView.findViewById<TextView>(R.id.permissions_url)
                                it.permissionsContent =
                                    contentView.findViewById(R.id.permissions_content)
                                it.privacyAgreement = contentView.findViewById(R.id.privacy_agreement)
                                it.versionName = contentView.findViewById(R.id.version_name)
                                it.binder =
                                    MediationViewBinder.Builder(R.layout.mediation_listitem_ad_vertical_pic)
                                        .titleId(R.id.tv_listitem_ad_title)
                                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                                        .mainImageId(R.id.iv_listitem_image)
                                        .iconImageId(R.id.iv_listitem_icon)
                                        .callToActionId(R.id.btn_listitem_creative)
                                        .sourceId(R.id.tv_listitem_ad_source)
                                        .logoLayoutId(R.id.tt_ad_logo)
                                        .build()
                            }
                            contentView.tag = views
                            NativeAdViews.bind(
                                contentView,
                                views,
                                mFeedAd,
                                views.binder,
                                activity,
                                interactionListener
                            )
                            if (mFeedAd.imageList != null && mFeedAd.imageList.size > 0) {
                                Glide.with(activity).load(
                                    (mFeedAd.imageList[0] as TTImage).imageUrl
                                ).into(views.mainImage!!)
                            }
                        } else if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                            // Vertical video and regular video both take their view from
                            // NativeAdViews.createView with the same arguments, so no holder,
                            // binder or Glide call is made for them here.
                            contentView = NativeAdViews.createView(
                                null, null, mFeedAd, activity, interactionListener
                            )
                        } else if (mFeedAd.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
                            contentView = NativeAdViews.createView(
                                null, null, mFeedAd, activity, interactionListener
                            )
                        } else {
                            // For an imageMode not handled above, a toast is shown and the show is
                            // reported as failed, since nothing is added to parent.
                            Toast.makeText(activity, "图片展示样式错误", Toast.LENGTH_SHORT).show()
                            onShowFail(-1, "unsupported imageMode")
                            return false
                        }
                        // contentView is null here only if createView gave no view.
                        if (contentView != null) {
                            // The view is sized to fill the parent, and the params are set before
                            // addView so the parent does not fall back to its own default params.
                            contentView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            ToastUtil.prepareView(contentView)
                            // Each successful non-express call adds one more child to parent;
                            // nothing in this method removes views added earlier.
                            parent.addView(contentView)
                        }
                    }
                    // Reached for express ads, and for non-express ads with a handled imageMode,
                    // whenever mediationManager exists. Only a null mediationManager falls through
                    // to the failure at the end.
                    return true
                }
            } else msg = "ad is not ready"
        }
        // Reached for a null feedAd, an ad that is not ready, or a null mediationManager, each
        // with its own msg.
        onShowFail(-1, msg)
        return false
    }

    /**
     * True only when feedAd and its mediationManager both exist and the manager reports isReady;
     * any null along the chain yields false, and because doShow calls this, every show attempt
     * past the host check also logs the result.
     */
    override fun isReady(): Boolean {
            val ready = feedAd?.mediationManager?.isReady ?: false
            AdLog.log("nativeAd is Ready?:$ready")
            return ready
        }
}

/*
 * Hosts the result screen: it picks a photo or video child page by ExploreState mode, places it in
 * fl_content, and passes VIP purchase and rewarded-video unlocks on to that page through
 * IResultPage. A pay click opens a PurchaseDialog, and its result is consumed in the view
 * lifecycle scope. A confirm click shows a rewarded ad, but only when audit is off and an AdBridge
 * is found. initView loads worksData and sets currentPage, and the ad-close callback later casts
 * currentPage to IResultPage. Save, close, VIP visibility and subscribe-view setup are handed to
 * helper objects that receive this fragment.
 */
package com.dn.picture.ui.confirm

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.common.arch.LoadingViewBindingFragment
import com.dn.picture.databinding.ResultFragmentLayoutBinding
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.PurchaseDialog
import com.dn.picture.ui.vip.widget.VipSubscribeView
import com.dn.stock.http.resp.WorksResp
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.EmptyViewModel
import app.home.state.AdConfig
import app.home.state.ExploreState
import app.purchase.helper.LifeScopeFragmentConsumer
import app.purchase.model.CommodityEntity
import app.tracking.page.TaskProcessTracker
import com.dn.picture.ui.vip.VipManager
import app.stock.pay.DiscountStatus
import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.callback.AdShowCallback
import app.ads.core.bridge.host.ActivityHost
import app.ads.core.bridge.model.AdInfo
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.ads.config.audit.AuditConfig as ConfigReader
import app.base.common.util.PathUtils
import lib.download.base.core.request.ScanStatus
import app.modular.ServiceLocator
import app.main.storage.AppConfig
import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.base.ui.toast.ToastUtil
import app.loading.result.IResultPage
import app.loading.result.ResultCloseAction
import app.loading.result.SaveClickHandler
import app.loading.result.SetVipSubscribeViewCoroutine
import app.loading.result.VipPurchaseResultListener
import app.loading.result.VipVisibilityObserver
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date

/**
 * IResultPage 结果页接口，略作封装，实现都在实际Fragment
 */
@Route(path = "/pic_result/page")
class ResultFragment : LoadingViewBindingFragment<ResultFragmentLayoutBinding, EmptyViewModel>(),
    VipSubscribeView.ActionListener {
    /**
     * Set only in initView, to a photo or video page; the casts to IResultPage throw if it is
     * still null.
     */
    var currentPage: Fragment? = null
    var currentDownload: ScanStatus? = null
    /**
     * Chosen by mode on first access only, so a later mode change does not alter it.
     */
    val folderName by lazy {
        if (ExploreState.isPictureMode()) "littlesweeet_image" else "littlesweeet_video"
    }
    /**
     * requireContext throws if first read while the fragment is detached.
     */
    val storageDir by lazy {
        PathUtils.getStorageDir(requireContext(), folderName)
    }
    /**
     * Scoped to this fragment, unlike the child pages' ResultViewModel, which is activity-scoped.
     */
    val vipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }
    var resultProgress: ResultProgressFragment? = null

    /**
     * Null when the store has no WorksResp under "common_data"; it is handed to the child page and
     * used for the goods id in pay tracking.
     */
    var worksData: WorksResp? = null

    @SuppressLint("CheckResult")
    override fun onPayClick(entity: CommodityEntity, payMethod: DiscountStatus, onDestroy: Boolean) {
        // The purchase consumer is tied to the view lifecycle, and the dialog lives in the child
        // fragment manager.
        val viewLifeScope = viewLifecycleOwner.lifecycleScope
        val fragmentManager = childFragmentManager
        PurchaseDialog(entity, payMethod)
            .showAndObserve(fragmentManager, "PurchaseDialog")
            .subscribe(
                LifeScopeFragmentConsumer(
                    viewLifeScope, fragmentManager, VipPurchaseResultListener(this, onDestroy)
                )
            )
        // 埋点 pay购买
        TaskProcessTracker.trackTaskProcess(
            "pay", ExploreState.getGoodsId(worksData), entity.payGoodId.toString(), payMethod.value
        )
    }

    override fun onConfirmClick(entity: CommodityEntity) {
        // When no config service is registered, audit defaults to true, so no ad is shown.
        val configReader: ConfigReader? = ServiceLocator.get(AuditConfig2::class.java, "")
        val audit = configReader?.isAudit() ?: true
        LogFacade.scoped("vision:").printer.print("", "ConfigUtil, audit=[$audit]", null)
        // A null adService means the click only records the "try" event below.
        val adService = if (!audit) ServiceLocator.get(AdBridge::class.java, "") else null
        // Loading is shown only when an ad is requested, and is dismissed in onAdInfo or
        // onShowError.
        if (adService != null) showLoading("加载中")
        // 展示激励视频
        adService?.showAd(
            "video", AdConfig.freeVideoSlot.slotId, ActivityHost(requireActivity()), null, object : AdShowCallback {
                // Guards the reward so that closing an ad counts only after onShown fired.
                var shown = false
                override fun onShown() {
                    shown = true
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                    // An ad closed before it was shown grants nothing and leaves the subscribe
                    // view as is.
                    if (!shown) return
                    mBinding.vipSubView.vipHasShown()
                    // Increments the persistent reward counter by one, e.g. a stored 2 becomes 3;
                    // a missing key counts as 0, giving 1.
                    AppConfig.get()
                        .putInt("KeyRewardVideoCount", AppConfig.get().getInt("KeyRewardVideoCount", 0) + 1)
                    // Hides the subscribe panel and shows the function icon once the reward is
                    // earned.
                    mBinding.vipSubView.visibility = View.GONE
                    mBinding.pcBar.binding.ivFunc.visibility = View.VISIBLE
                    (currentPage as IResultPage).setVipShown(true)
                }

                // Stores today's count under a key made of the date in yyyy-MM-dd followed by
                // ":KEY_DAY_AD_TIME", as ExploreState.todayAdTimes plus one, and ends the loading
                // state.
                override fun onAdInfo(adInfo: AdInfo?) {
                    val appConfig = AppConfig.get()
                    val currentDate = Date(System.currentTimeMillis())
                    // SimpleDateFormat uses the device's default time zone, so the day boundary
                    // follows local time.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    Log.d("kim", "当前时间：" + dateFormat.format(currentDate))
                    appConfig.putInt(
                        "${dateFormat.format(currentDate)}:KEY_DAY_AD_TIME",
                        ExploreState.todayAdTimes + 1
                    )
                    dismissLoading()
                }

                override fun onShowError(code: Int, message: String) {
                    dismissLoading()
                }
            })
        // Recorded on every confirm click, whether or not an ad is shown.
        TaskProcessTracker.trackTaskProcess("try")
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun getLayoutRes() = R.layout.result_fragment_layout

    override fun initView() {
        // Creates the shared store on first use so that the reads below never hit a null instance.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store = KeyValueStore.instance!!
        // The safe cast gives null for a missing key or a value of another type.
        worksData = store.get("common_data") as? WorksResp
        store.get("KEY_NEW_GUIDE") as Boolean?
        mBinding.pcBar.setOnBackClick(ResultCloseAction(this))
        ToastUtil.bindClick(mBinding.tvSaveNow, SaveClickHandler(this))

        // 观察 VIP 视图展示
        VipManager.vipLiveData.observe(viewLifecycleOwner, VipVisibilityObserver(this))

        // A new child page is built on each initView call, which passes worksData to it.
        currentPage = if (ExploreState.isPictureMode()) ResultPhotoFragment(worksData)
        else ResultVideoFragment(worksData)
        val fragmentManager = childFragmentManager
        val fragment = currentPage!!
        // The tag is the simple class name, e.g. "ResultPhotoFragment".
        val tag = currentPage!!::class.simpleName!!
        val transaction = fragmentManager.beginTransaction()
        // A freshly built page is not yet added, so one of the replace branches normally runs.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else if (tag.isEmpty()) {
            transaction.replace(R.id.fl_content, fragment)
        } else {
            transaction.replace(R.id.fl_content, fragment, tag)
        }
        // The commit runs even after state was saved, and is applied asynchronously, so the
        // child's views do not exist yet on the next line.
        transaction.commitAllowingStateLoss()
        // getSourceName reads only ExploreState, so it works before the child's view is created.
        mBinding.pcBar.setTitle((currentPage as IResultPage).getSourceName())

        // Launched in the fragment's lifecycleScope rather than the view's, and it runs after
        // initView returns.
        lifecycleScope.launch { SetVipSubscribeViewCoroutine(this@ResultFragment)() }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}

/*
 * Shows a full-screen WebView that loads the "url" entry from KeyValueStore and links page
 * commands to native code through CommandBridge and CommandRegistry. A registered CustomCommand
 * calls handleCommand. For non-VIP users, handleCommand uncovers a locked subscribe view and loads
 * commodities. A pay click on that view arrives in onPayClick, which opens a PurchaseDialog and
 * passes its result to a purchase consumer. initView must run first, because it registers the
 * commands, attaches the WebView and loads the page.
 */
package com.dn.picture.ui.web

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.selradex.bridge.bridge.CommandBridge
import bridge.handler.CommandRegistry
import app.stock.pay.DiscountStatus
import com.dn.picture.databinding.FragmentWebBinding
import com.dn.picture.ui.vip.VipManager
import app.purchase.model.CommodityEntity
import app.purchase.helper.LifeScopeFragmentConsumer
import app.web.vip.VipPurchaseConsumer
import app.web.vip.VipSubscribeObserver
import com.dn.picture.ui.vip.vm.VipViewModel
import com.dn.picture.ui.vip.widget.PurchaseDialog
import com.dn.picture.ui.vip.widget.VipSubscribeView
import com.dn.picture.ui.web.command.CustomCommand
import com.dn.picture.ui.web.command.DefaultCommand
import com.google.gson.JsonObject
import app.modular.common.function.TwoArgFunction
import common.callback.invokeCallback
import app.base.store.KeyValueStore
import com.calrinex.ui.arch.BaseViewBindingFragment
import app.util.CoroutineUtils

@Route(path = "/vision_picture/web/open/page")
class WebFragment : BaseViewBindingFragment<FragmentWebBinding, WebViewModel>(), VipSubscribeView.ActionListener {
    companion object{
        const val DEFAULT_INDEX = 0
    }

    private val vipViewModel by lazy { ViewModelProvider(this)[VipViewModel::class.java] }

    private val commandBridge by lazy { CommandBridge() }
    /**
     * Created on first use with requireContext(), so it may only be touched while the fragment is
     * attached; initView is the first place it is used.
     */
    val webView by lazy {
        WebView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun handleCommand(data: JsonObject?, callback: TwoArgFunction<String, String, Unit>) {
        val bias = DEFAULT_INDEX
        if (!VipManager.isVip()) {

            val vipView = (mBinding as FragmentWebBinding).vipSubView
            vipView.setStyle(VipSubscribeView.SubscribeStyle.Locked)
            vipView.setOnActionListener(this)
            vipView.visibility = View.VISIBLE

            // Earlier observers are cleared first, so repeated commands do not stack one
            // VipSubscribeObserver per call.
            vipViewModel.commodities.removeObservers(viewLifecycleOwner)
            vipViewModel.commodities.observe(viewLifecycleOwner, VipSubscribeObserver(this))
            vipViewModel.fetchCommodity()
        }
        // The reply reads VipManager.isVip() at this point, e.g. {"vip":false} for a user who is
        // still not VIP.
        invokeCallback(callback, data) { "{\"vip\":${VipManager.isVip()}}" }
    }

    /**
     * Uses the view lifecycle scope and the child fragment manager, so the dialog and its result
     * handling belong to this fragment's view.
     */
    override fun onPayClick(entity: CommodityEntity, payMethod: DiscountStatus, dryRun: Boolean) {
        val actor = viewLifecycleOwner.lifecycleScope
        val consumer =  VipPurchaseConsumer(this)
        val dialog = PurchaseDialog(entity, payMethod)
        val fragmentManager = childFragmentManager
        val observable = dialog.showAndObserve(fragmentManager, "PurchaseDialog")
        val lifeScopeConsumer =  LifeScopeFragmentConsumer(
            actor,
            fragmentManager,
            consumer
        )

        observable.subscribe(lifeScopeConsumer)
    }

    override fun onConfirmClick(entity: CommodityEntity) {

    }

    override fun initView() {
        // 使用 OnBackPressedDispatcher 监听回退操作
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val vipView = (mBinding as FragmentWebBinding).vipSubView
                // Back closes the activity when the subscribe overlay is showing or there is no
                // page history; otherwise it steps back one page. For example, after following two
                // links, two presses go back and the third finishes.
                if (vipView.visibility == View.VISIBLE || !webView.canGoBack()) {
                    requireActivity().finish()
                } else {
                    webView.goBack()
                }
            }
        })
        // 注册 CommandRegistry 逻辑
        CommandRegistry.register(DefaultCommand())
        // handleCommand is the CustomCommand handler, which is how page commands reach the VIP
        // check.
        CommandRegistry.register(CustomCommand(this::handleCommand))

        (mBinding as FragmentWebBinding).containerView.addView(webView, 0)
        // 绑定 WebView 与页面生命周期
        val context = requireContext()
        // The bridge needs the WebView and context set before setupWebView runs, and it also
        // observes the lifecycle owner resolved from the context.
        commandBridge.mWebView = webView
        commandBridge.context = context
        CoroutineUtils.lifecycleOwner(context).lifecycle.addObserver(commandBridge)
        commandBridge.setupWebView()

        // 获取 URL 参数并加载
        val keyValueStore = KeyValueStore.getInstance()
        val value = keyValueStore.get<Any>("url")
        val url = value as? String

        value.let {
            // A missing, empty or non-string "url" finishes the activity.
            if (url.isNullOrEmpty() ) {
                requireActivity().finish()
            } else {
                // The URL is stored on the bridge before loadUrl, so it is already set when the
                // page starts loading.
                commandBridge.trustedUrl = url
                webView.loadUrl(url)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_web
    override fun createViewModel() =
        ViewModelProvider(this)[WebViewModel::class.java]
}

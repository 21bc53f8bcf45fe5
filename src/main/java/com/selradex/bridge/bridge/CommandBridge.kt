/*
 * Lets page JavaScript send JSON commands to native handlers and get the results back.
 * setupWebView configures mWebView and registers this object as window.dnwx. Each sendCommand call
 * checks the origin, parses the JSON, looks up the handler in CommandRegistry and runs it with a
 * ResultPoster that calls back into the page. onDestroy disarms the view.
 */
package com.selradex.bridge.bridge

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.main.log.LogFacade
import lib.jsbridge.command.bean.CommandBean
import bridge.handler.CommandRegistry
import app.bridge.command.CommandCallback
import app.modular.common.function.TwoArgFunction
import lib.support.android.arch.lifecycle.tools.ext.asLifecycleOwner
import com.google.gson.GsonBuilder
import kotlinx.coroutines.launch

/**
 * 读取原生命令
 */
@SuppressLint("JavascriptInterface")
class CommandBridge : AbsBridge() {

    val logger by lazy {
        LogFacade.getTaggedLogger("dnwx")
    }

    /** The page the app opened; commands are taken only while the web view shows a page of its origin. */
    var trustedUrl: String? = null

    private fun originOf(url: String?) = Uri.parse(url.orEmpty()).let { "${it.scheme}://${it.authority}" }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        mWebView.let {
            it.settings.javaScriptEnabled = true
            it.isVerticalScrollBarEnabled = false
            it.isHorizontalScrollBarEnabled = false

            it.setBackgroundColor(0) // 设置背景
            it.setBackgroundResource(android.R.color.white)
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.isNestedScrollingEnabled = false
            it.settings.apply {
                loadsImagesAutomatically = true
                blockNetworkImage = false
                useWideViewPort = false
                loadWithOverviewMode = false

                // 是否支持缩放
                setSupportZoom(false)
                // 是否显示缩放按钮
                builtInZoomControls = false
                displayZoomControls = false
                setTextZoom(100)

                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                defaultTextEncodingName = "utf-8" // 设置编码格式

                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                domStorageEnabled = true
                databaseEnabled = true
                // An HTTPS page may not load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                cacheMode = WebSettings.LOAD_DEFAULT

            }

            // Only the @JavascriptInterface methods of this object, here sendCommand, are visible
            // to page scripts.
            it.addJavascriptInterface(this, "dnwx")
        }
    }

    @JavascriptInterface
    fun sendCommand(json: String?) {
        // This runs on a WebView background thread; lifecycleScope moves the work to the main
        // thread, which reading mWebView.url needs, and cancels it once the owner is destroyed. If
        // context yields no owner, the command is dropped without a log.
        context?.asLifecycleOwner()
            ?.lifecycleScope
            ?.launch {
                if (json.isNullOrEmpty()) {
                    "[CommandBridge]".let {
                        logger.printer.log(it, "failed case json isNullOrEmpty", null)
                    }
                    return@launch
                }
                // The page URL is read after dispatch, so a navigation away from trustedUrl's
                // origin blocks every later command.
                if (originOf(mWebView.url) != originOf(trustedUrl)) {
                    logger.printer.log("[CommandBridge]", "failed case origin [${mWebView.url}]", null)
                    return@launch
                }

                "msg=[$json]".let {
                    logger.printer.log("[CommandBridge]", it, null)
                }

                try {
                    var bridgeBean: CommandBean? = null
                    // Malformed JSON leaves bridgeBean null, so nothing runs and only the stack
                    // trace is printed.
                    try {
                        bridgeBean =
                            GsonBuilder().create().fromJson(json, CommandBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // An unknown command name finds no registry entry and is skipped without a
                    // log. The outer catch logs exceptions thrown during execution.
                    bridgeBean?.command()?.let { CommandRegistry.commands[it] }?.execute(
                        mWebView.context,
                        bridgeBean?.params(),
                        ResultPoster(this@CommandBridge)
                    )

                } catch (e: Exception) {
                    "failed, msg=[${e.localizedMessage}]".let {
                        logger.printer.log("[CommandBridge]", it, null)
                    }
                    e.printStackTrace()
                }
            }
    }

    /**
     * mWebView must be assigned, or the lateinit access throws. JavaScript is disabled and both
     * clients are replaced before about:blank loads, so the old clients get no further callbacks.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mWebView.let {
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.webViewClient = WebViewClient()
            it.webChromeClient = null
            it.loadUrl("about:blank")
            it.clearHistory()
        }
    }

    /**
     * evaluateJavascript must be called on the main thread. For example, a result of a`b is
     * inserted as a\`b, so the template literal still closes in the right place.
     */
    private class ResultPoster(
        private val bridge: CommandBridge,
    ) : TwoArgFunction<String, String, Unit> {
        override fun apply(callback: String, result: String) {
            bridge.mWebView.evaluateJavascript(
                "javascript:window.jsBridge.postBridgeCallback(`${escape(callback)}`, `${escape(result)}`)",
                CommandCallback(bridge)
            )
        }

        // Escapes characters that would end or interpolate a JS template literal
        private fun escape(value: String): String =
            value.replace("\\", "\\\\").replace("`", "\\`").replace("$", "\\$")
    }

}

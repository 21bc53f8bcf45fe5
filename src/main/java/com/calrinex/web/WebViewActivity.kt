/*
 * Shows a web page whose request was stored in KeyValueStore under "web.req": initContent closes
 * the activity when none is stored, and otherwise configures the binding's WebView and loads the
 * request's URL.
 */
package com.calrinex.web

import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.base.store.KeyValueStore
import app.web.WebChromeClientImpl
import app.web.WebViewClientImpl
import app.web.model.WebRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.DataBindingActivity
import com.calrinex.web.databinding.ActivityWebBinding

@Route(path = "/web/activity")
class WebViewActivity : DataBindingActivity() {

    var url: String = ""

    override fun initContent() {
        val req = KeyValueStore.get().get<WebRequest>("web.req")
        if (req == null) {
            // finish only schedules closing, so the return keeps the setup below from running.
            finish()
            return
        }
        url = req.url
        // The cast result is unused; it throws ClassCastException if the view model is not a
        // WebViewModel.
        viewModel as WebViewModel
        (mBinding as ActivityWebBinding).webView.run {
            val webSettings = settings
            settings.blockNetworkImage = false
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Every page load bypasses the cache, and http content inside an https page is
            // blocked.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            webViewClient = WebViewClientImpl()
            webChromeClient = WebChromeClientImpl()
        }
        (mBinding as ActivityWebBinding).webView.loadUrl(url)
    }

    override val layoutRes2: Int
        get() = com.camera.littlesweets.R.layout.activity_web

    override fun createViewModel(): AbsViewModel = ViewModelProvider(this, WebViewModel.WebViewModelFactory()).get(WebViewModel::class.java)
}

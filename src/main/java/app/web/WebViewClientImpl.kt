package app.web

import android.webkit.WebViewClient

/**
 * Keeps the pages that the in-app web page opens inside its WebView.
 */
class WebViewClientImpl : WebViewClient()

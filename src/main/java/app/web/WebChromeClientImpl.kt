package app.web

import android.webkit.WebChromeClient

/**
 * The in-app web page's chrome client (JavaScript dialogs, progress, titles).
 */
class WebChromeClientImpl : WebChromeClient()

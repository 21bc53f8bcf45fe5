/*
 * Defines the common ad contract: every source must give a tag, while the type and the init,
 * release, load and show hooks are optional and do nothing by default.
 */
package app.ads.base

import android.content.Context
import app.ads.request.AdRequest

interface AdSource {

    fun getTag() : String

    fun getAdType() : String = ""

    fun init(context: Context, request: AdRequest?, isShowValue: Boolean) {}

    fun release(context: Context, request: AdRequest?, isShowValue: Boolean) {}

    fun load(context: Context , request: AdRequest? , isShowValue: Boolean) {}

    fun show(context: Context , request: AdRequest? , isShowValue: Boolean) {}
}

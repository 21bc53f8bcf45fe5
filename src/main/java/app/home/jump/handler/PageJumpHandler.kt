/*
 * Navigates to an in-app route taken from the item's click URL, optionally with extra data after a
 * comma. The main screen is opened through ARouter with a fixed home tab and the data as its
 * secondary tab. Other paths get the data through KeyValueStore under "page_data".
 */
package app.home.jump.handler

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.dn.stock.http.resp.GoodsVo

import app.home.jump.JumpType

import app.main.log.LogFacade
import app.base.store.KeyValueStore
import app.util.navigate as navigateTo

class PageJumpHandler : JumpHandler {
    override fun handle(context: Context, vo: GoodsVo) {
        val clickUrl = vo.clickUrl
        if (clickUrl.isNullOrEmpty()) {
            LogFacade.scoped("vision:").printer.log("", "页面路径异常", null)
            return
        }
        // A click url of the form "path,data" carries extra page data after the comma
        if (clickUrl.contains(",")) {
            val urls = clickUrl.split(",")
            // "/a/b,xyz" gives path "/a/b" and data "xyz"; in "a,b,c", the part "c" is dropped,
            // and "a," gives empty data.
            openPage(context, urls[0], if (urls.size >= 2) urls[1] else null)
        } else {
            openPage(context, clickUrl)
        }
    }

    override fun getJumpType(): JumpType {
        return JumpType.PAGE
    }

    private fun openPage(
        context: Context,
        path: String,
        data: String? = null,
        type: Int? = null
    ) {
        // Any path containing "/app/main" opens exactly that route, and the rest of the path is
        // ignored.
        if (path.contains("/app/main")) {
            val postcard = ARouter.getInstance().build("/app/main")
            postcard.withInt("home_tab", 16002)
            if (data != null) {
                postcard.withString("secondary_tab", data)
            }
            postcard.navigation(context)
        } else {
            if (data != null) {
                // Written before navigating so the target page finds it when it opens.
                KeyValueStore.instance.put("page_data", data)
            }
            context.navigateTo(path)
        }
    }
}

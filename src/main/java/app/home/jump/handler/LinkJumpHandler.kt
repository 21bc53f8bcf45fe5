/*
 * Opens the item's click URL on the in-app web page route. It sets the purchase scene to goods,
 * stores the URL in KeyValueStore under "url", then navigates.
 */
package app.home.jump.handler

import android.content.Context

import com.dn.stock.http.resp.GoodsVo

import app.home.jump.JumpType
import app.purchase.helper.CurrentScene
import app.purchase.helper.PurchaseScene

import app.base.store.KeyValueStore
import app.util.navigate as navigateTo

class LinkJumpHandler : JumpHandler {
    override fun handle(context: Context, vo: GoodsVo) {
        CurrentScene.scene = PurchaseScene.GoodsScene
        // Stored before navigating so the web page can read it under this key.
        KeyValueStore.instance.put("url", vo.clickUrl)
        context.navigateTo("/vision_picture/web/open/page")
    }

    override fun getJumpType(): JumpType {
        return JumpType.LINK
    }
}

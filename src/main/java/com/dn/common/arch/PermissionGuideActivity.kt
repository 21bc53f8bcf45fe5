/*
 * An ARouter-routed activity shown as a full-width strip at the top of the screen that displays a
 * title and message read from KeyValueStore under EXTRA_TITLE and EXTRA_MESSAGE. It finishes
 * itself on a touch outside its window. It also finishes right after creation when both texts are
 * null or empty.
 */
package com.dn.common.arch

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import app.main.log.LogFacade
import app.base.store.KeyValueStore

@Route(path = "/vision_common/permission/guide")
class PermissionGuideActivity : Activity() {


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_OUTSIDE) {
            LogFacade.scoped("vision:").printer.d("", "dispatchTouchEvent", null)
            finish()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and attributes are set before super.onCreate and setContentView.
        // FLAG_WATCH_OUTSIDE_TOUCH delivers the ACTION_OUTSIDE events handled in
        // dispatchTouchEvent, and FLAG_NOT_TOUCHABLE keeps this window from taking touches.
        window.addFlags(
            LayoutParams.FLAG_NOT_TOUCHABLE or
                    LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        val params = window.attributes
        params.gravity = Gravity.TOP
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.WRAP_CONTENT
        window.attributes = params
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_guide)
        // Creates the shared store with a null argument when none exists yet, so the !! below
        // cannot fail.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store = KeyValueStore.instance!!
        val title = store.get("EXTRA_TITLE") as? String
        val message = store.get("EXTRA_MESSAGE") as? String
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
            finish()
            return
        }

        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.text).text = message
    }
}

/*
 * Shows a caller-built Fragment inside its own activity. A Fragment cannot travel in an Intent, so
 * start parks it in the shared PendingHolder and launches the activity, and onCreate takes it out
 * and adds it. A main-looper timer drops the parked fragment after 8000 ms if no activity claims
 * it. Only one fragment can be parked at a time, so a second start replaces the first.
 */
package com.mc.gates.ad_turbo.manager.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.adkit.lib.pop.LogTag

class PopContainerActivity : AppCompatActivity() {

    companion object{

        private val pending = PendingHolder()

        @JvmStatic
        fun start(context: Context, fragment: Fragment){
            val intent = Intent(context, PopContainerActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            synchronized(pending) {
                pending.pendingTarget = fragment
                // The 8000 ms expiry is restarted, so it counts from this latest call.
                pending.getHandler().removeCallbacks(pending.clearTask)
                pending.getHandler().postDelayed(pending.clearTask, 8000)
            }

            context.startActivity(intent)
        }
    }

    private class PendingHolder {

        var pendingTarget: Any? = null

        // 使用延迟初始化 Handler 对象
        private val handlerLazy: Lazy<Handler> = lazy {
            Handler(Looper.getMainLooper())
        }

        fun getHandler(): Handler {
            return handlerLazy.value
        }

        val clearTask: Runnable = object : Runnable {
            override fun run() {
                synchronized(this@PendingHolder) {
                    pendingTarget = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment = synchronized(pending) {
            pending.getHandler().removeCallbacks(pending.clearTask)
            val fr = pending.pendingTarget
            pending.pendingTarget = null
            fr
        }

        // This branch covers both an empty slot (expired or already taken) and a value that is not
        // a Fragment, and in either case the activity closes.
        if(fragment !is Fragment){
            LogTag.child("pop:ca").warn("create", "illegal target")
            finish()
        }else {
            LogTag.child("pop:ca").debug("create", "target added")
            // The fragment is added under the tag "content" without a container view, and
            // commitAllowingStateLoss lets the commit go through even after state is saved.
            supportFragmentManager.beginTransaction()
                .add(fragment, "content")
                .commitAllowingStateLoss()
        }
    }

}

/*
 * Hosts the subclass's splash fragment directly in android.R.id.content and ignores the back key,
 * so back never leaves the startup screen.
 */
package com.calrinex.splash

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calrinex.ui.arch.BaseActivity
import com.calrinex.ui.arch.BaseFragment

abstract class SimpleStartupActivity : BaseActivity() {

    abstract fun createSplashFragment(): BaseFragment

    override fun initContent() {
        // 页面内容由 onCreate 中加载的开屏 fragment 提供
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager: FragmentManager = supportFragmentManager
        val fragment: Fragment = createSplashFragment()
        val transaction = fragmentManager.beginTransaction() as FragmentTransaction
        // A newly created fragment is not yet added, so replace runs; show only applies if
        // createSplashFragment returns an attached instance.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            val containId = android.R.id.content
            transaction.replace(
                containId,
                fragment,"splash_fragment_tag")
        }
        // Allows the commit even after state has been saved, without throwing.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * Runs app startup with a new SplashFragment as its splash screen.
 */
package com.dn.sharingan.splash

import com.calrinex.splash.SimpleStartupActivity
import com.calrinex.ui.arch.BaseFragment

class SplashActivity : SimpleStartupActivity() {
    override fun createSplashFragment(): BaseFragment {
        return SplashFragment()
    }
}

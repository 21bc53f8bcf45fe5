package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;

import k.w.c.r;

/**
 * Deferred call to setupContent on the splash fragment, which stays referenced until the runnable
 * runs.
 */
public final class SplashDelayRunnable implements Runnable {

    public final SimpleSplashFragment fragment;

    public SplashDelayRunnable(SimpleSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SimpleSplashFragment fragment = this.fragment;
        int defaultIndex = SimpleSplashFragment.DEFAULT_INDEX;
        r.e(fragment, "this$0");
        fragment.setupContent();
    }
}

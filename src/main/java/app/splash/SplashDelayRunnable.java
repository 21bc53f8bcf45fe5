/*
 * Runnable whose only job is to call setupContent on the given splash fragment when it runs.
 */
package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;


public final class SplashDelayRunnable implements Runnable {

    public final SimpleSplashFragment fragment;

    public SplashDelayRunnable(SimpleSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.setupContent();
    }
}

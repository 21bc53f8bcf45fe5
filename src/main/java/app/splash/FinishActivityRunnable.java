/*
 * Runnable that finishes the Activity hosting the given splash fragment; requireActivity throws
 * IllegalStateException if the fragment is detached when this runs.
 */
package app.splash;

import androidx.fragment.app.Fragment;

import com.dn.sharingan.splash.SimpleSplashFragment;


public final class FinishActivityRunnable implements Runnable {

    public final SimpleSplashFragment fragment;

    public FinishActivityRunnable(SimpleSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.requireActivity().finish();
    }
}

package app.splash;

import androidx.fragment.app.Fragment;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.framework.data.privacy.settings.PrivacySettings;
import app.modular.common.function.ValueConsumer;

import k.u.d;
import k.w.c.d0;
import k.w.c.r;

/**
 * Agreeing saves consent and sets flag.a before resuming, so the suspended caller sees both once
 * it continues.
 */
public final class PrivacyAgreeConsumer implements ValueConsumer {

    public final PrivacyPresenter settings;
    public final d0 flag;
    public final d continuation;
    public final SimpleSplashFragment fragment;

    public PrivacyAgreeConsumer(PrivacyPresenter settings, d0 flag, d continuation, SimpleSplashFragment fragment) {
        this.settings = settings;
        this.flag = flag;
        this.continuation = continuation;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        PrivacySettings settings = this.settings;

        d0 flag = this.flag;

        d continuation = this.continuation;

        Fragment fragment = this.fragment;

        r.d(it, "accept");
        if ((Boolean) it) {
            settings.setPrivacyAgreed(true);
            flag.a = true;
            continuation.resumeWith(Boolean.TRUE);
        } else {
            // Declining resumes with false first, then finishes the host activity; requireActivity
            // throws if the fragment is detached.
            continuation.resumeWith(Boolean.FALSE);
            fragment.requireActivity().finish();
        }

    }
}

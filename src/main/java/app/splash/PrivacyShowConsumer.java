package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.modular.common.function.ValueConsumer;

import k.u.d;
import k.w.c.d0;
import k.w.c.r;

/**
 * When shown, the same continuation passes to PrivacyAgreeConsumer, which resumes it; when not
 * shown it resumes with true at once.
 */
public final class PrivacyShowConsumer implements ValueConsumer {

    public final SimpleSplashFragment fragment;
    public final d continuation;
    public final PrivacyPresenter settings;
    public final d0 flag;

    public PrivacyShowConsumer(SimpleSplashFragment fragment, d continuation, PrivacyPresenter settings, d0 flag) {
        this.fragment = fragment;
        this.continuation = continuation;
        this.settings = settings;
        this.flag = flag;
    }

    @Override
    public final void accept(Object it) {
        SimpleSplashFragment fragment = this.fragment;
        d continuation = this.continuation;
        PrivacyPresenter settings = this.settings;
        d0 flag = this.flag;
        r.d(it, "showPrivacy");
        if ((Boolean) it) {
            fragment.showPrivacyDialog(new PrivacyAgreeConsumer(settings, flag, continuation, fragment));
        } else {
            // Skipping the dialog counts as agreement for the caller, but no consent is saved and
            // flag.a is left unchanged.
            continuation.resumeWith(Boolean.TRUE);
        }

    }
}

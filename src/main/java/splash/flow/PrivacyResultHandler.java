/*
 * Acts on the privacy dialog's Boolean answer: acceptance is stored in the presenter, recorded in
 * acceptedRef.a and resumes the continuation with TRUE, while refusal resumes it with FALSE and
 * then finishes the host activity.
 */
package splash.flow;

import com.calrinex.splash.AbsSplashFragment;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.modular.common.function.ValueConsumer;
import k.u.d;
import k.w.c.d0;
import k.w.c.r;

public final class PrivacyResultHandler implements ValueConsumer {
    public final PrivacyPresenter presenter;
    public final d0 acceptedRef;
    public final d continuation;
    public final AbsSplashFragment fragment;

    public PrivacyResultHandler(PrivacyPresenter presenter, d0 acceptedRef, d continuation, AbsSplashFragment absSplashFragment) {
        this.presenter = presenter;
        this.acceptedRef = acceptedRef;
        this.continuation = continuation;
        this.fragment = absSplashFragment;
    }

    @Override
    public final void accept(Object object) {
        PrivacyPresenter privacyPresenter = this.presenter;
        d0 acceptedRef = this.acceptedRef;
        d continuation = this.continuation;
        AbsSplashFragment absSplashFragment = this.fragment;
        Boolean accepted = (Boolean)object;
        r.d(accepted, "accept");
        if (accepted.booleanValue()) {
            // Acceptance is stored before the continuation resumes, so it is already recorded when
            // the waiting code continues.
            privacyPresenter.setPrivacyAccepted(true);
            acceptedRef.a = true;
            continuation.resumeWith(Boolean.TRUE);
        } else {
            // The continuation is resumed before finish is called, so the waiting code gets FALSE
            // even though the activity is closing.
            continuation.resumeWith(Boolean.FALSE);
            absSplashFragment.requireActivity().finish();
        }
    }
}

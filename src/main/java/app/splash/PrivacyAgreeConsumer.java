/*
 * Handles the user's answer from the splash privacy dialog and resumes the suspended coroutine
 * with it. Agreeing records the agreement in the presenter, sets the shared BooleanRef so its
 * creator can see that consent was given, and resumes with TRUE. Declining resumes with FALSE and
 * then finishes the host Activity, leaving the flag and settings untouched.
 */
package app.splash;

import androidx.fragment.app.Fragment;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.framework.data.privacy.settings.PrivacySettings;
import app.modular.common.function.ValueConsumer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyAgreeConsumer implements ValueConsumer {

    public final PrivacyPresenter settings;
    public final Ref.BooleanRef flag;
    public final Continuation continuation;
    public final SimpleSplashFragment fragment;

    public PrivacyAgreeConsumer(PrivacyPresenter settings, Ref.BooleanRef flag, Continuation continuation, SimpleSplashFragment fragment) {
        this.settings = settings;
        this.flag = flag;
        this.continuation = continuation;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        PrivacySettings settings = this.settings;

        Fragment fragment = this.fragment;

        Intrinsics.checkNotNullExpressionValue(it, "accept");
        if ((Boolean) it) {
            // The setting and the flag are written before the resume, so whatever continues after
            // it already sees both.
            settings.setPrivacyAgreed(true);
            flag.element = true;
            continuation.resumeWith(Boolean.TRUE);
        } else {
            // The waiting coroutine gets its FALSE before the Activity is asked to finish.
            continuation.resumeWith(Boolean.FALSE);
            fragment.requireActivity().finish();
        }

    }
}

/*
 * Decides whether the splash screen must ask for privacy consent. A true value opens the
 * fragment's privacy dialog with a PrivacyAgreeConsumer that shares this object's presenter, flag
 * and continuation, so the dialog's answer resumes the same coroutine. A false value resumes it at
 * once with TRUE, without touching the flag or the settings.
 */
package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.modular.common.function.ValueConsumer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyShowConsumer implements ValueConsumer {

    public final SimpleSplashFragment fragment;
    public final Continuation continuation;
    public final PrivacyPresenter settings;
    public final Ref.BooleanRef flag;

    public PrivacyShowConsumer(SimpleSplashFragment fragment, Continuation continuation, PrivacyPresenter settings, Ref.BooleanRef flag) {
        this.fragment = fragment;
        this.continuation = continuation;
        this.settings = settings;
        this.flag = flag;
    }

    @Override
    public final void accept(Object it) {
        Intrinsics.checkNotNullExpressionValue(it, "showPrivacy");
        if ((Boolean) it) {
            // No resume happens on this path; the continuation stays suspended until the dialog
            // delivers an answer.
            fragment.showPrivacyDialog(new PrivacyAgreeConsumer(settings, flag, continuation, fragment));
        } else {
            continuation.resumeWith(Boolean.TRUE);
        }

    }
}

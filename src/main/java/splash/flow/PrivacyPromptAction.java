/*
 * Decides whether the splash flow must wait for a privacy dialog. When the received flag is true
 * it shows PrivacyDialogFragment on the activity's fragment manager and chains the dialog's
 * Integer result through IntToBooleanConsumer into a PrivacyResultHandler, which later resumes the
 * continuation; when false it resumes the continuation with TRUE at once.
 */
package splash.flow;

import androidx.fragment.app.FragmentManager;

import com.calrinex.splash.AbsSplashFragment;
import com.calrinex.splash.dialog.PrivacyDialogFragment;
import com.calrinex.ui.dialog.BindingDialogFragment;

import java.util.Objects;

import app.framework.data.privacy.settings.PrivacyPresenter;
import app.modular.common.function.ValueConsumer;
import k.u.d;
import k.w.c.d0;
import k.w.c.r;

public final class PrivacyPromptAction implements ValueConsumer {
    public final AbsSplashFragment fragment;
    public final d continuation;
    public final PrivacyPresenter presenter;
    public final d0 acceptedRef;

    public PrivacyPromptAction(AbsSplashFragment absSplashFragment, d continuation, PrivacyPresenter privacyPresenter, d0 acceptedRef) {
        this.fragment = absSplashFragment;
        this.continuation = continuation;
        this.presenter = privacyPresenter;
        this.acceptedRef = acceptedRef;
    }

    @Override
    public final void accept(Object object) {
        AbsSplashFragment fragment = this.fragment;
        d continuation = this.continuation;
        PrivacyPresenter privacyPresenter = this.presenter;
        d0 acceptedRef = this.acceptedRef;
        Boolean showPrivacy = (Boolean)object;
        r.d(showPrivacy, "showPrivacy");
        if (showPrivacy.booleanValue()) {
            // The handler gets the presenter, acceptedRef and continuation so the dialog answer
            // can both store acceptance and resume the waiting flow.
            PrivacyResultHandler handler = new PrivacyResultHandler(privacyPresenter, acceptedRef, continuation, fragment);
            Objects.requireNonNull(fragment);
            r.e(handler, "consumer");
            BindingDialogFragment<Integer> dialog = new PrivacyDialogFragment();
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity, so the dialog is never shown from a detached fragment.
            FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
            r.d(fragmentManager, "requireActivity().supportFragmentManager");
            dialog.showAndObserve(fragmentManager, PrivacyDialogFragment.class.getName()).subscribe(new IntToBooleanConsumer(handler));
            // Returning here keeps the continuation from being resumed with TRUE before the user
            // answers; the handler resumes it instead.
            return;
        }
        continuation.resumeWith(Boolean.TRUE);
    }
}

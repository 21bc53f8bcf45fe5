/*
 * Reacts to load-state changes on the picture confirm page.
 */
package app.loading.result;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.confirm.PictureConfirmFragment;

import app.main.log.LogFacade;
import app.base.ui.state.LoadDone;
import app.base.ui.state.LoadState;

public final class PictureConfirmStateObserver implements Observer<LoadState> {
    public final PictureConfirmFragment fragment;

    public PictureConfirmStateObserver(PictureConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(LoadState loadState) {
        // LoadDone hides the loading indicator. Any other state, including null, is only logged as
        // an error through its string form, and the indicator is not dismissed.
        if (loadState instanceof LoadDone) {
            fragment.dismissLoading();
        } else {
            LogFacade.logError(String.valueOf(loadState));
        }
    }
}

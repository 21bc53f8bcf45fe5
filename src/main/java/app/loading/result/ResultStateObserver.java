/*
 * Maps load-state changes on the result photo page to the loading indicator.
 */
package app.loading.result;

import androidx.lifecycle.Observer;

import com.dn.common.arch.LoadingViewBindingFragment;
import com.dn.picture.ui.confirm.ResultPhotoFragment;

import app.main.log.LogFacade;
import app.base.ui.state.LoadDone;
import app.base.ui.state.LoadStarted;
import app.base.ui.state.LoadState;

public final class ResultStateObserver implements Observer<LoadState> {
    public final ResultPhotoFragment fragment;

    public ResultStateObserver(ResultPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(LoadState loadState) {
        // LoadDone hides the indicator and LoadStarted shows it. Any other state, null included,
        // leaves the indicator unchanged and is logged as an error under the "vision:" tag through
        // its string form.
        if (loadState instanceof LoadDone) {
            fragment.dismissLoading();
        } else if (loadState instanceof LoadStarted) {
            fragment.showLoading();
        } else {
            String message = String.valueOf(loadState);
            LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
            logger.nativeLogger.error("", message, null);
        }
    }
}

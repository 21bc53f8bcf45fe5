package app.loading.result;

import com.dn.picture.ui.confirm.ResultFragment;

import lib.download.base.core.request.ScanStatus;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended caller with the outcome of the reward flow.
 */
public final class ResultAuditConsumer implements Consumer<Integer> {
    public final ResultFragment fragment;

    public final Continuation cont;

    public ResultAuditConsumer(ResultFragment fragment, Continuation cont) {
        this.fragment = fragment;
        this.cont = cont;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer value) {
        Boolean result;
        // Only 0 counts as "cancel save": the download is canceled and FALSE is returned. Any other
        // value, or null, resumes with TRUE.
        if (value == null || value.intValue() != 0) {
            result = Boolean.TRUE;
        } else {
            ScanStatus download = fragment.getCurrentDownload();
            if (download != null)
                download.setCanceled(true);
            result = Boolean.FALSE;
        }
        // A cont can be resumed only once, so this consumer must receive at most one
        // value.
        cont.resumeWith(result);
    }
}

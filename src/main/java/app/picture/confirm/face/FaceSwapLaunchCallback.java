package app.picture.confirm.face;

import android.content.Context;

import com.dn.picture.ui.confirm.vm.PicLoadingViewModel;
import com.calrinex.ui.arch.AbsViewModel;

import app.modular.common.function.ValueConsumer;
import app.network.ApiResult;
import l.a.t0;
import l.a.t2.q;

/**
 * Does no work itself. Each result is handed, together with onResult and the context, to
 * FaceSwapResultTask launched through AbsViewModel.launch.
 */
public final class FaceSwapLaunchCallback implements ValueConsumer {
    public final PicLoadingViewModel viewModel;
    public final k.w.b.l_2 onResult;
    public final Context context;

    @Override
    public final void accept(Object it) {
        ApiResult result = (ApiResult) it;
        t0 dispatchers = t0.a;
        AbsViewModel.launch(viewModel, q.c_3, null, new FaceSwapResultTask(result, onResult, viewModel, context, null), 2, null);
    }

    public FaceSwapLaunchCallback(PicLoadingViewModel picLoadingViewModel, k.w.b.l_2 onResult, Context context) {
        this.viewModel = picLoadingViewModel;
        this.onResult = onResult;
        this.context = context;
    }
}

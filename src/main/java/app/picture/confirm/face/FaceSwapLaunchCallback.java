/*
 * Forwards every ApiResult<Uri>, success or failure alike, to launchSafely on the main dispatcher.
 * No branching happens here, so UploadCompressedFile must handle both outcomes.
 */
package app.picture.confirm.face;

import android.content.Context;
import android.net.Uri;

import com.dn.picture.ui.confirm.vm.PicLoadingViewModel;

import app.modular.common.function.ValueConsumer;
import app.network.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Does no work itself. Each result is handed, together with onResult and the context, to
 * UploadCompressedFile launched through AbsViewModel.launchSafely.
 */
public final class FaceSwapLaunchCallback implements ValueConsumer<ApiResult<Uri>> {
    public final PicLoadingViewModel viewModel;
    public final Function1<String, Unit> onResult;
    /**
     * Held for as long as this callback lives and handed to each UploadCompressedFile, so an
     * Activity passed here stays reachable until the callback is released.
     */
    public final Context context;

    @Override
    public final void accept(ApiResult<Uri> result) {
        viewModel.launchSafely(Dispatchers.getMain(), null, new UploadCompressedFile(result, onResult, viewModel, context));
    }

    public FaceSwapLaunchCallback(PicLoadingViewModel picLoadingViewModel, Function1<String, Unit> onResult, Context context) {
        this.viewModel = picLoadingViewModel;
        this.onResult = onResult;
        this.context = context;
    }
}

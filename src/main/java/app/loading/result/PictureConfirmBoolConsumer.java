/*
 * Forwards each Boolean received by this ValueConsumer to a new FaceCheckCoroutine, launched on
 * the main dispatcher in the confirm fragment's lifecycle scope.
 */
package app.loading.result;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dn.picture.ui.confirm.PictureConfirmFragment;

import app.modular.common.function.ValueConsumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PictureConfirmBoolConsumer implements ValueConsumer<Boolean> {
    public final PictureConfirmFragment fragment;

    public PictureConfirmBoolConsumer(PictureConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.modular.common.function.ValueConsumer
    public final void accept(Boolean value) {
        // Every accepted value starts its own coroutine. The value, which may be null, is passed
        // through unchanged, and the job is canceled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new FaceCheckCoroutine(fragment, value));
    }
}

package app.loading.result;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dn.picture.ui.confirm.PictureConfirmFragment;

import app.modular.common.function.ValueConsumer;

/**
 * Hands the boolean on to ConfirmResultCoroutine, started in the fragment's lifecycle scope.
 */
public final class PictureConfirmBoolConsumer implements ValueConsumer {
    public final PictureConfirmFragment fragment;

    public PictureConfirmBoolConsumer(PictureConfirmFragment param1PictureConfirmFragment) {
        this.fragment = param1PictureConfirmFragment;
    }

    @Override // app.modular.common.function.ValueConsumer
    public final void accept(Object param1Object) {
        PictureConfirmFragment pictureConfirmFragment = this.fragment;
        // Unchecked cast; a null value is passed to the coroutine unchanged.
        Boolean bool = (Boolean) param1Object;
        int i = PictureConfirmFragment.INIT_VALUE;
        l.a.t0 dispatchers = l.a.t0.a;
        // The coroutine is bound to the fragment's lifecycle scope, so it ends with that
        // lifecycle.
        k.a0.x.b.y0.n.q1.c.s0(LifecycleOwnerKt.getLifecycleScope(pictureConfirmFragment), l.a.t2.q.c_3, null, new ConfirmResultCoroutine(pictureConfirmFragment, bool, null), 2, null);
    }
}

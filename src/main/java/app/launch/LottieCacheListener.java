package app.launch;

import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieAnimationView;

import e.c.a.g_2;

import k.w.b.l_2;
import k.w.c.r;

/**
 * When a composition loads, it is stored in the shared sparse array under index and then handed to
 * block.
 */
public final class LottieCacheListener implements e.c.a.q {
    public final LottieAnimationView animationView;
    public final int index;
    public final l_2 block;

    public LottieCacheListener(LottieAnimationView animationView, int index, l_2 block) {
        this.animationView = animationView;
        this.index = index;
        this.block = block;
    }

    @Override
    public final void a(g_2 composition) {
        LottieAnimationView animationView = this.animationView;
        int index = this.index;
        l_2 block = this.block;
        r.e(animationView, "$this_apply");
        r.e(block, "$block");
        animationView.p.clear();
        ((SparseArrayCompat) LazyHolder.sparseArray.getValue()).put(index, composition);
        r.d(composition, "it");
        block.invoke(composition);
    }
}

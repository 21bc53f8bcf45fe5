/*
 * When a Lottie composition finishes loading, detaches the load listeners from the view, stores
 * the composition in a shared sparse array under the given index, then hands it to the block. The
 * array write comes before the block runs, so the block can already look the composition up by
 * that index.
 */
package app.launch;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import kotlin.jvm.functions.Function1;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieAnimationView;



public final class LottieCacheListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;
    public final int index;
    public final Function1 block;

    public LottieCacheListener(LottieAnimationView animationView, int index, Function1 block) {
        this.animationView = animationView;
        this.index = index;
        this.block = block;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // Every load listener on the view is removed, not only this one, so none of them fires
        // again for a later composition on the same view.
        animationView.removeAllLottieOnCompositionLoadedListener();
        LazyHolder.INSTANCE.getSparseArray().put(index, composition);
        block.invoke(composition);
    }
}

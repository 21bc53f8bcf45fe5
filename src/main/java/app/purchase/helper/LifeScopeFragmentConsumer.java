/*
 * Like LifeScopeConsumer, defers an Integer result until the lifecycle scope is resumed. Instead
 * it launches ShowDialogContinuation, handing over the scope itself and the fragment manager along
 * with the result and the value consumer.
 */
package app.purchase.helper;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.modular.common.function.ValueConsumer;

import io.reactivex.rxjava3.functions.Consumer;

public final class LifeScopeFragmentConsumer implements Consumer {
    public final LifecycleCoroutineScope lifeScope;
    public final FragmentManager fragmentManager;
    public final ValueConsumer consumer;
    public LifeScopeFragmentConsumer(LifecycleCoroutineScope lifeScope,
                                     FragmentManager fragmentManager,
                                     ValueConsumer consumer) {
        this.lifeScope = lifeScope;
        this.fragmentManager = fragmentManager;
        this.consumer = consumer;
    }

    /**
     * A non-Integer input throws ClassCastException before anything is launched.
     */
    @Override
    public final void accept(Object input) {
        // handle the result once the lifecycle is resumed
        lifeScope.launchWhenResumed(new ShowDialogContinuation((Integer) input, lifeScope, fragmentManager, consumer, null));
    }
}

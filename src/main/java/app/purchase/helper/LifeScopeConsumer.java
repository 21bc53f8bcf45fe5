/*
 * An RxJava consumer that holds back an Integer result until the lifecycle scope is resumed. It
 * then launches DeliverResultContinuation with that result and the value consumer.
 */
package app.purchase.helper;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.modular.common.function.ValueConsumer;

import io.reactivex.rxjava3.functions.Consumer;

public final class LifeScopeConsumer implements Consumer {
    public final LifecycleCoroutineScope lifeScope;
    public final ValueConsumer consumer;
    public LifeScopeConsumer(LifecycleCoroutineScope lifeScope, ValueConsumer consumer) {
        this.lifeScope = lifeScope;
        this.consumer = consumer;
    }

    /**
     * A non-Integer input throws ClassCastException before anything is launched.
     */
    @Override
    public final void accept(Object input) {
        // hand the result to the consumer once the lifecycle is resumed
        lifeScope.launchWhenResumed(new DeliverResultContinuation((Integer) input, consumer, null));
    }
}

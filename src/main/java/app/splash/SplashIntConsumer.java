/*
 * Turns an Integer item into a Boolean for the wrapped ValueConsumer: TRUE only for -1, and FALSE
 * for null or any other number.
 */
package app.splash;


import app.modular.common.function.ValueConsumer;

import io.reactivex.rxjava3.functions.Consumer;


public final class SplashIntConsumer implements Consumer {

    public final ValueConsumer consumer;

    public SplashIntConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        // Null is checked before unboxing, so a null item yields FALSE instead of throwing.
        consumer.accept(it == null || ((Integer) it).intValue() != -1 ? Boolean.FALSE : Boolean.TRUE);
    }
}

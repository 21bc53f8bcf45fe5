/*
 * Turns an Integer item into a Boolean for the wrapped ValueConsumer: TRUE only when the item is
 * 1, and FALSE for null, 0, -1 or any other number.
 */
package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.modular.common.function.ValueConsumer;

import io.reactivex.rxjava3.functions.Consumer;


public final class SplashPrivacyIntConsumer implements Consumer {

    public final ValueConsumer consumer;

    public SplashPrivacyIntConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        consumer.accept(it == null || ((Integer) it).intValue() != 1 ? Boolean.FALSE : Boolean.TRUE);
    }
}

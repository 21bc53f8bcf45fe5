package app.splash;

import com.dn.sharingan.splash.SimpleSplashFragment;

import app.modular.common.function.ValueConsumer;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPrivacyIntConsumer implements Consumer {

    public final ValueConsumer consumer;

    public SplashPrivacyIntConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        ValueConsumer consumer = this.consumer;
        Intrinsics.checkNotNullParameter(consumer, "$consumer");
        // Only the value 1 maps to true; null, 0, -1 and every other integer map to false.
        consumer.accept((Object) (it == null || ((Integer) it).intValue() != 1 ? Boolean.FALSE : Boolean.TRUE));
    }
}

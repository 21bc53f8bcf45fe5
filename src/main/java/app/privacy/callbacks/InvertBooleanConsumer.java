package app.privacy.callbacks;

import app.modular.common.function.ValueConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class InvertBooleanConsumer implements ValueConsumer {

    public final ValueConsumer consumer;

    public InvertBooleanConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        ValueConsumer showPrivacyConsumer = this.consumer;
        Intrinsics.checkNotNullParameter(showPrivacyConsumer, "$showPrivacyConsumer");
        // Negates the value: true becomes false and false becomes true; a null value fails on
        // unboxing.
        showPrivacyConsumer.accept((Object) (!((Boolean) it).booleanValue() ? Boolean.TRUE : Boolean.FALSE));
    }
}

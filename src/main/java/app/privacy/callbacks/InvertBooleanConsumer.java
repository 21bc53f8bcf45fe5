package app.privacy.callbacks;

import app.modular.common.function.ValueConsumer;

import k.w.c.r;

public final class InvertBooleanConsumer implements ValueConsumer {

    public final ValueConsumer consumer;

    public InvertBooleanConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        ValueConsumer showPrivacyConsumer = this.consumer;
        r.e(showPrivacyConsumer, "$showPrivacyConsumer");
        // Negates the value: true becomes false and false becomes true; a null value fails on
        // unboxing.
        showPrivacyConsumer.accept((Object) (!((Boolean) it).booleanValue() ? Boolean.TRUE : Boolean.FALSE));
    }
}

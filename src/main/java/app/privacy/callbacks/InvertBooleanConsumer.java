/*
 * Wraps a ValueConsumer and forwards the negation of each Boolean it receives, so true arrives as
 * FALSE and false as TRUE.
 */
package app.privacy.callbacks;

import app.modular.common.function.ValueConsumer;


public final class InvertBooleanConsumer implements ValueConsumer {

    public final ValueConsumer consumer;

    public InvertBooleanConsumer(ValueConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object it) {
        // A null item throws NullPointerException when it is unboxed.
        consumer.accept(!((Boolean) it).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
    }
}

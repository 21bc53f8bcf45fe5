/*
 * Passes the negation of each received Boolean to the wrapped consumer, so true becomes false; a
 * null input fails when unboxed.
 */
package splash.flow;

import app.modular.common.function.ValueConsumer;

public final class InvertingCallback
implements ValueConsumer {
    public final ValueConsumer consumer;

    public InvertingCallback(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    @Override
    public final void accept(Object object) {
        Boolean value = (Boolean)object;
        consumer.accept(!value);
    }
}

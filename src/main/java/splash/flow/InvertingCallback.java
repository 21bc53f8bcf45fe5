package splash.flow;

import app.modular.common.function.ValueConsumer;
import k.w.c.r;

public final class InvertingCallback
implements ValueConsumer {
    public final ValueConsumer consumer;

    public InvertingCallback(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    @Override
    public final void accept(Object object) {
        ValueConsumer consumer = this.consumer;
        Boolean value = (Boolean)object;
        r.e(consumer, "$showPrivacyConsumer");
        // Negates the flag: true in gives false out, and a null flag throws on unboxing.
        consumer.accept(!value);
    }
}

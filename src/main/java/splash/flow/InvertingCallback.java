package splash.flow;

import app.modular.common.function.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(consumer, "$showPrivacyConsumer");
        // Negates the flag: true in gives false out, and a null flag throws on unboxing.
        consumer.accept(!value);
    }
}

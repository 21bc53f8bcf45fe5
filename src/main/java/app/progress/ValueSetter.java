package app.progress;

import app.modular.common.function.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements ValueConsumer {
    public final ProgressHost host;

    public ValueSetter(ProgressHost progressHost) {
        this.host = progressHost;
    }

    /**
     * Stores each emitted value in the host's progress field; a non-Integer value fails the cast.
     */
    @Override
    public final void accept(Object object) {
        ProgressHost progressHost = this.host;
        Integer value = (Integer)object;
        Intrinsics.checkNotNullParameter(progressHost, "this$0");
        Intrinsics.checkNotNullExpressionValue(value, "it");
        progressHost.progress = value;
    }
}

/*
 * Writes every Integer it receives into the host's progress field, replacing the previous value;
 * any non-Integer input fails with ClassCastException.
 */
package app.progress;

import app.modular.common.function.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetter implements ValueConsumer {
    public final ProgressHost host;

    public ValueSetter(ProgressHost host) {
        this.host = host;
    }

    @Override
    public final void accept(Object object) {
        Integer value = (Integer)object;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        host.progress = value;
    }
}

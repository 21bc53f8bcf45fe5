/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, casting each emitted item to
 * Boolean and passing it to the stored block.
 */
package app.launch;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BlockConsumer implements Consumer {

    public BlockConsumer(kotlin.jvm.functions.Function1 block) {
        this.block = block;
    }

    public final kotlin.jvm.functions.Function1 block;

    @Override
    public final void accept(Object it) {
        // A null item throws here, before the cast; a non-Boolean item would fail at the cast with
        // ClassCastException.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        block.invoke((Boolean) it);
    }
}

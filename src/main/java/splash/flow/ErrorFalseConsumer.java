package splash.flow;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFalseConsumer
implements Consumer {
    public final Consumer callback;

    public ErrorFalseConsumer(Consumer consumer) {
        this.callback = consumer;
    }

    /**
     * Drops the error and reports false, so a failure reaches the callback as an ordinary false.
     */
    @Override
    public final void accept(Object object) throws Throwable {
        Consumer consumer = this.callback;
        object = (Throwable)object;
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        consumer.accept(Boolean.FALSE);
    }
}

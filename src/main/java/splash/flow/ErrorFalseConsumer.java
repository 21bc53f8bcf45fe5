/*
 * Ignores the received object and passes FALSE to the wrapped consumer; anything that consumer
 * throws propagates to the caller.
 */
package splash.flow;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorFalseConsumer
implements Consumer {
    public final Consumer callback;

    public ErrorFalseConsumer(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) throws Throwable {
        callback.accept(Boolean.FALSE);
    }
}

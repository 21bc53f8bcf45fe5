/*
 * Resumes the held continuation with the received Boolean unchanged, so a false result reaches the
 * waiting code as false; non-Boolean input fails at the cast.
 */
package splash.flow;

import app.modular.common.function.ValueConsumer;
import k.u.d;
import k.w.c.r;

public final class ContinuationCallback implements ValueConsumer {
    public final d continuation;

    public ContinuationCallback(d continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object object) {
        d continuation = this.continuation;
        object = (Boolean)object;
        r.e(continuation, "$cont");
        continuation.resumeWith(object);
    }
}

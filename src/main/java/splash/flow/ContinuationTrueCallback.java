/*
 * ValueConsumer counterpart of ContinuationConsumer: any Boolean received resumes the held
 * continuation with TRUE, and non-Boolean input throws at the cast first.
 */
package splash.flow;

import app.modular.common.function.ValueConsumer;
import k.u.d;
import k.w.c.r;

public final class ContinuationTrueCallback implements ValueConsumer {
    public final d continuation;

    public ContinuationTrueCallback(d continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Object object) {
        d continuation = this.continuation;
        object = (Boolean)object;
        r.e(continuation, "$cont");
        continuation.resumeWith(Boolean.TRUE);
    }
}

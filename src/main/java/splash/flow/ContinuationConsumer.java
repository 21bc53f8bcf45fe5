/*
 * RxJava Consumer that resumes the held continuation with TRUE whatever Boolean arrives; the value
 * is still cast, so a non-Boolean throws before resuming.
 */
package splash.flow;

import io.reactivex.rxjava3.functions.Consumer;
import k.u.d;
import k.w.c.r;

public final class ContinuationConsumer
implements Consumer {
    public final d continuation;

    public ContinuationConsumer(d continuation) {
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

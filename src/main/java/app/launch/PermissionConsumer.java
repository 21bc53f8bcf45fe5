/*
 * Sends an RxJava item, cast to e_2, to one of three callbacks. onGranted receives the item itself
 * when its b field is true. Otherwise onShowRationale runs when its c field is true, and otherwise
 * onDenied runs. Only onGranted goes through r.e before use; the other two may be null and are
 * then skipped.
 */
package app.launch;

import e.a0.a.e_2;

import io.reactivex.rxjava3.functions.Consumer;

import k.w.c.r;

public final class PermissionConsumer implements Consumer {

    public final k.w.b.l_2 onGranted;
    public final k.w.b.a onShowRationale;
    public final k.w.b.a onDenied;

    public PermissionConsumer(k.w.b.l_2 onGranted, k.w.b.a onShowRationale, k.w.b.a onDenied) {
        this.onGranted = onGranted;
        this.onShowRationale = onShowRationale;
        this.onDenied = onDenied;
    }

    @Override
    public final void accept(Object it) {
        k.w.b.l_2 onGranted = this.onGranted;

        k.w.b.a onShowRationale = this.onShowRationale;

        k.w.b.a onDenied = this.onDenied;
        r.e(onGranted, "$onGranted");
        // b is tested first, so when b and c are both true only onGranted runs.
        if (((e_2) it).b) {
            r.d(it, "it");
            onGranted.invoke(it);
        } else if (((e_2) it).c) {
            if (onShowRationale != null) {
                onShowRationale.invoke();
            }
        } else if (onDenied != null) {
            onDenied.invoke();
        }
    }
}

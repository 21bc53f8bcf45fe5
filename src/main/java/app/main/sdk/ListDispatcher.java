/*
 * Starts SdkInitializer with the held list, context and the owner's source when it receives true;
 * false does nothing.
 */
package app.main.sdk;

import android.content.Context;

import java.util.List;

import app.modular.common.function.ValueConsumer;
import k.w.c.r;

public final class ListDispatcher implements ValueConsumer {
    public final List list;
    public final Context context;
    public final ListOwner owner;

    public ListDispatcher(List list, Context context, ListOwner listOwner) {
        this.list = list;
        this.context = context;
        this.owner = listOwner;
    }

    @Override
    public final void accept(Object object) {
        List list = this.list;
        Context context = this.context;
        ListOwner listOwner = this.owner;
        Boolean enabled = (Boolean)object;
        r.e(list, "$list");
        r.e(listOwner, "this$0");
        r.d(enabled, "it");
        if (enabled.booleanValue()) {
            // The owner's source is read when the value arrives, not when the dispatcher is built.
            SdkInitializer.instance.init(list, context, listOwner.getSource());
        }
    }
}

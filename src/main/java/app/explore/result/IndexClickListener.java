/*
 * Click listener that reports a fixed index, set at construction, to a ValueConsumer; a null
 * consumer makes clicks do nothing.
 */
package app.explore.result;

import android.view.View;

import app.modular.common.function.ValueConsumer;

public final class IndexClickListener implements View.OnClickListener {
    public final ValueConsumer callback;
    public final int index;

    @Override
    public final void onClick(View it) {
        if (callback != null) {
            callback.accept(index);
        }
    }

    public IndexClickListener(ValueConsumer valueConsumer, int i) {
        this.callback = valueConsumer;
        this.index = i;
    }
}

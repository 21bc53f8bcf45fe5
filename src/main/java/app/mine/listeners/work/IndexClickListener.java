/*
 * Click listener that holds a fixed index and passes it to an optional consumer on each click. It
 * does nothing when the consumer is null.
 */
package app.mine.listeners.work;

import android.view.View;

import app.modular.common.function.ValueConsumer;

public final class IndexClickListener implements View.OnClickListener {
    public final ValueConsumer clickListener;
    public final int index;

    public IndexClickListener(ValueConsumer clickListener, int index) {
        this.clickListener = clickListener;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        ValueConsumer it = clickListener;
        int i = index;
        if (it != null) {
            // The int index is boxed to an Integer to suit the raw consumer.
            it.accept(i);
        }
    }
}

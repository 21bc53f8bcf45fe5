/*
 * A click listener tied to one fixed position. Each click passes that stored position to the
 * callback, and a null callback makes clicks do nothing.
 */
package app.picture.video.home.ui;

import android.view.View;

import app.modular.common.function.ValueConsumer;

public final class PositionClickListener implements View.OnClickListener {
    public final ValueConsumer callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        if (callback != null) {
            callback.accept(position);
        }

    }

    public PositionClickListener(ValueConsumer callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}

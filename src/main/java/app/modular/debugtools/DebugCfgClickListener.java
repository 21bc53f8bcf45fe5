/*
 * Click handler that routes from the debug activity to the config debug page by its path.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

public final class DebugCfgClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public DebugCfgClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Navigation goes through a shared helper keyed by the route path string.
        app.util.CoroutineUtils.navigate(activity, "/debug/cfg");
    }
}

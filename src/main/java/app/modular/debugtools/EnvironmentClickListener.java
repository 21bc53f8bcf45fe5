/*
 * Click handler that routes from the debug activity to the environment debug page by its path.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

public final class EnvironmentClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public EnvironmentClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        app.util.CoroutineUtils.navigate(activity, "/debug/environment");
    }
}

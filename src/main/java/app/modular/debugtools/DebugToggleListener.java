/*
 * Flips between two environments: the activity's current pocketTestEnabled value selects the
 * opposite one, which is applied to the activity first and then to the shared gates config
 * service.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.modular.common.config.GatesServiceConfigService;

public final class DebugToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public DebugToggleListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This flag is set by EnvironmentObserver from the debug value of each environment update.
        if (activity.pocketTestEnabled) {
            activity.applyEnvironment(false);
            GatesServiceConfigService.INSTANCE.switchEnvironment(false);
            return;
        }
        activity.applyEnvironment(true);
        GatesServiceConfigService.INSTANCE.switchEnvironment(true);
    }
}

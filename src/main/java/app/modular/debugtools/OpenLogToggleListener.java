/*
 * Flips the openLog preference and, when an environment provider is registered, pushes the new
 * value into a freshly created environment and sets it on the provider.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.modular.api.service.environment.EnvironmentInfo;
import app.base.service.config.env.EnvironmentProvider;
import app.modular.ServiceLocator;

public final class OpenLogToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenLogToggleListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A missing preference counts as false, so the first tap turns logging on.
        boolean openLog = activity.prefs.getBoolean("openLog", false);
        openLog = !openLog;
        activity.prefs.putBoolean("openLog", openLog);
        // The provider is looked up by type with an empty name; if none is found, only the
        // preference changes.
        EnvironmentProvider logService = ServiceLocator.get(EnvironmentProvider.class, "");
        EnvironmentInfo envInfo = null;
        if (logService != null) {
            envInfo = logService.createEnvironment();
        }
        if (envInfo != null) {
            // The value is read back from prefs after the put rather than taken from the local
            // variable.
            envInfo.logEnabled = activity.prefs.getBoolean("openLog", false);
            logService.setEnvironment(envInfo);
        }
    }
}

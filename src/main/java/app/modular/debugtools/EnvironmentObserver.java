/*
 * Mirrors an EnvironmentInfo into the debug activity: it stores the debug flag in
 * pocketTestEnabled, which DebugToggleListener reads to pick the next environment, and updates the
 * environment label and the log button text.
 */
package app.modular.debugtools;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugActivity;
import com.calrinex.debug.databinding.DebugActivityBinding;

import app.modular.api.service.environment.EnvironmentInfo;

public final class EnvironmentObserver implements Observer {
    public final DebugActivity activity;

    public EnvironmentObserver(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EnvironmentInfo envInfo = (EnvironmentInfo) obj;
        // Stored before the label is chosen, so the label and the toggle target always match the
        // latest update.
        activity.pocketTestEnabled = envInfo.debug;
        if (activity.pocketTestEnabled) {
            ((DebugActivityBinding) activity.getBinding()).currentEnvironment.setText("测试环境");
        } else {
            ((DebugActivityBinding) activity.getBinding()).currentEnvironment.setText("正式环境");
        }

        // One of two labels is chosen from logEnabled; this default is kept when logging is off.
        String logStatus = "打开日志";
        if (envInfo.logEnabled) {
            logStatus = "关闭日志";
        }
        ((DebugActivityBinding) activity.getBinding()).openLog.setText(logStatus);
    }
}

package app.modular.debugtools;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugActivity;
import com.calrinex.debug.databinding.DebugActivityBinding;

import app.modular.api.service.environment.EnvironmentInfo;

public final class EnvironmentObserver implements Observer {
    public final DebugActivity activity;

    public EnvironmentObserver(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DebugActivity debugActivity = this.activity;
        EnvironmentInfo envInfo = (EnvironmentInfo) obj;
        debugActivity.pocketTestEnabled = envInfo.debug;
        if (debugActivity.pocketTestEnabled) {
            ((DebugActivityBinding) debugActivity.getBinding()).currentEnvironment.setText("测试环境");
        } else {
            ((DebugActivityBinding) debugActivity.getBinding()).currentEnvironment.setText("正式环境");
        }

        String logStatus = "打开日志";
        if (envInfo.logEnabled) {
            logStatus = "关闭日志";
        }
        ((DebugActivityBinding) debugActivity.getBinding()).openLog.setText(logStatus);
    }
}

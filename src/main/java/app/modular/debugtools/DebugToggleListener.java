package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.modular.common.config.GatesServiceConfigService;

public final class DebugToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public DebugToggleListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = this.activity;
        if (debugActivity.pocketTestEnabled) {
            debugActivity.applyEnvironment(false);
            GatesServiceConfigService.INSTANCE.switchEnvironment(false);
            return;
        }
        debugActivity.applyEnvironment(true);
        GatesServiceConfigService.INSTANCE.switchEnvironment(true);
    }
}

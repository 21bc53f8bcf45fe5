package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

public final class EnvironmentClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public EnvironmentClickListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = this.activity;
        app.util.CoroutineUtils.navigate(debugActivity, "/debug/environment");
    }
}

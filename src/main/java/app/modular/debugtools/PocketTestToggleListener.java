package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;
import com.calrinex.debug.databinding.DebugActivityBinding;

public final class PocketTestToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public PocketTestToggleListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = this.activity;
        boolean pocketTest = debugActivity.isPocketTest();
        pocketTest = !pocketTest;
        debugActivity.prefs.putBoolean("pocketTest", pocketTest);

        StringBuilder sb = new StringBuilder();
        sb.append("模拟兜底配置测试:");
        sb.append(debugActivity.isPocketTest());
        ((DebugActivityBinding) debugActivity.getBinding()).pocketTest.setText(sb.toString());
    }
}

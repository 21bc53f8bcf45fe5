/*
 * Flips the pocketTest preference and refreshes the pocketTest button text on the debug activity.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;
import com.calrinex.debug.databinding.DebugActivityBinding;

public final class PocketTestToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    public PocketTestToggleListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean pocketTest = activity.isPocketTest();
        pocketTest = !pocketTest;
        // Writes the negation of what isPocketTest reported before the tap.
        activity.prefs.putBoolean("pocketTest", pocketTest);

        StringBuilder sb = new StringBuilder();
        sb.append("模拟兜底配置测试:");
        // isPocketTest is queried again after the write instead of reusing the local, so the label
        // shows what the activity reads back.
        sb.append(activity.isPocketTest());
        ((DebugActivityBinding) activity.getBinding()).pocketTest.setText(sb.toString());
    }
}

package app.modular.debugtools;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.calrinex.debug.DebugActivity;

public final class CoroutineClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public CoroutineClickListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = this.activity;
        k.a0.x.b.y0.n.q1.c.s0(LifecycleOwnerKt.getLifecycleScope(debugActivity), null, null, new DebugLaunchBlock(null), 3, null);
    }
}

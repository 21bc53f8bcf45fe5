/*
 * Launches a debug coroutine block on the activity's lifecycle scope whenever the view is clicked.
 */
package app.modular.debugtools;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.calrinex.debug.DebugActivity;

public final class CoroutineClickListener implements View.OnClickListener {
    public final DebugActivity activity;

    public CoroutineClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The lifecycle scope ties the launched block to the activity, so it is cancelled when the
        // activity is destroyed; DEFAULT start schedules it right away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebugLaunchBlock(null));
    }
}

package app.main.log;

import androidx.lifecycle.Observer;

import com.tencent.mars.xlog.Log;

public final class FlushObserver implements Observer {
    /**
     * Holds no state, so one shared instance serves every observer registration.
     */
    public static final FlushObserver INSTANCE = new FlushObserver();

    // Flushes the xlog appender once the observed value turns false.
    @Override
    public final void onChanged(Object object) {
        if (!((Boolean)object).booleanValue()) {
            Log.appenderFlush();
        }
    }
}

package app.launch;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only turns the layout's over-scroll bounce back on; the layout stays referenced until this runs.
 */
public final class OverBounceRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;

    public OverBounceRunnable(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        refreshLayout.setEnableOverScrollBounce(true);
    }
}

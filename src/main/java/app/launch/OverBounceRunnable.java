package app.launch;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import k.w.c.r;

/**
 * Only sets refreshLayout.P to true; the layout stays referenced until this runs.
 */
public final class OverBounceRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;

    public OverBounceRunnable(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        r.e(refreshLayout, "$this_fixOverBounce");
        refreshLayout.P = true;
    }
}

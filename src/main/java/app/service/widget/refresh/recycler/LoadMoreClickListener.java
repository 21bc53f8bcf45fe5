/*
 * Click handler that moves an adapter's load-state provider into the LOADING state, if the adapter
 * has a provider.
 */
package app.service.widget.refresh.recycler;

import android.view.View;

import com.mc.gates.widget.refresh.XSwipeRefreshLayout;
import com.mc.gates.widget.refresh.recycler.XMultiTypeAdapter;

import app.service.widget.refresh.LoadStateProvider;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final XMultiTypeAdapter adapter;

    public LoadMoreClickListener(XMultiTypeAdapter xMultiTypeAdapter) {
        this.adapter = xMultiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        XMultiTypeAdapter xMultiTypeAdapter = this.adapter;
        LoadStateProvider provider;
        provider = xMultiTypeAdapter.loadStateProvider;
        // A null provider means nothing tracks loading, so the click then does nothing.
        if (provider != null) {
            provider.setLoadState(XSwipeRefreshLayout.LoadState.LOADING);
        }
    }
}

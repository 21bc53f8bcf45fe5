/*
 * Handles a tap on an interest test option. It marks the tapped row as selected in the fragment's
 * test adapter and logs the option's nextId and resultId. When the tapped item is an
 * InterestOption, it hands a LoadNextTestTask for that option to s0, together with the fragment's
 * lifecycle scope.
 */
package app.explore.result;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.explore.InterestingTestFragment;
import com.dn.picture.ui.explore.adapter.InterestTestAdapter;

import app.main.log.LogFacade;
import app.picture.feature.data.entity.InterestOption;
import l.a.t0;

public final class TestItemClickListener implements e.a.a.a.a.m.b {
    public final InterestingTestFragment fragment;

    @Override
    public final void a(BaseQuickAdapter adapter, View view, int position) {
        InterestTestAdapter testAdapter = fragment.getTestAdapter();
        testAdapter.selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn as
        // well.
        testAdapter.notifyDataSetChanged();
        Object item = adapter.a_4.get(position);
        InterestOption option;
        // Any other item type gives a null option. The log then shows null for both ids, and no
        // task is handed on.
        if (item instanceof InterestOption) {
            option = (InterestOption) item;
        } else {
            option = null;
        }
        String msg = "loadNextTest - " + (option != null ? option.nextId : null) + " -- "
                + (option != null ? option.resultId : null);
        LogFacade.Logger logger = LogFacade.scoped("vision:");
        logger.nativeLogger.warn("", msg, null);
        if (option != null) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            t0 dispatchers = t0.a;
            k.a0.x.b.y0.n.q1.c.s0(lifecycleScope, l.a.t2.q.c_3, null, new LoadNextTestTask(fragment, option, null), 2, null);
        }
    }

    public TestItemClickListener(InterestingTestFragment interestingTestFragment) {
        this.fragment = interestingTestFragment;
    }
}

/*
 * Shows the result page's effect list: it hides the rvEffect view when the emitted list is empty,
 * shows it otherwise, and hands the list to the photo adapter.
 */
package app.loading.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ResultPhotoFragmentLayoutBinding;
import com.dn.picture.ui.confirm.ResultPhotoFragment;

import java.util.List;

public final class EffectListObserver implements Observer<List> {
    public final ResultPhotoFragment fragment;

    public EffectListObserver(ResultPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List list) {
        View recyclerView = fragment.getBinding().rvEffect;
        boolean bool = true;
        if (list.isEmpty()) {
            bool = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE; bool ^ true is true only for an empty list, which
        // gives GONE.
        recyclerView.setVisibility((bool ^ true) ? 8 : 0);
        fragment.getPhotoAdapter().setList(list);
    }
}

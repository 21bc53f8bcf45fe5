/*
 * Observer that limits the collection gallery to a short preview of each emitted list.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.mine.art.CollectGalleryFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Gives the adapter the first three items of the emitted list, as a mutable list.
 */
public final class CollectGalleryObserver implements Observer {

    public final CollectGalleryFragment collectGalleryFragment;

    public CollectGalleryObserver(CollectGalleryFragment collectGalleryFragment) {
        this.collectGalleryFragment = collectGalleryFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CollectGalleryFragment fragment = collectGalleryFragment;
        List list = (List) o;
        BaseQuickAdapter adapter = fragment.getGalleryAdapter();
        // take keeps at most the first three items, so a list of 5 shows items 0 to 2 and a list
        // of 2 shows both. toMutableList then hands setList a separate list, and setList replaces
        // whatever the adapter held before.
        adapter.setList(CollectionsKt.toMutableList(CollectionsKt.take(list, 3)));
    }
}

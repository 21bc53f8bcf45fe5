/*
 * Observer that gives each emitted list to the collection fragment's adapter as its new data.
 */
package app.mine.listeners.art;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.art.CollectionFragment;

import java.util.List;

public final class CollectionListObserver implements Observer {

    public final CollectionFragment collectionFragment;

    public CollectionListObserver(CollectionFragment collectionFragment) {
        this.collectionFragment = collectionFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CollectionFragment fragment = collectionFragment;
        List list = (List) o;
        // setNewInstance replaces the adapter's data with the whole emitted list, with no page
        // helper and no trimming.
        fragment.getCollectionAdapter().setNewInstance(list);
    }
}

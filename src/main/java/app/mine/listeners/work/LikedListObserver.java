/*
 * Observer that gives each emitted list to the liked fragment's adapter as its new data.
 */
package app.mine.listeners.work;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.work.LikedFragment;

import java.util.List;

public final class LikedListObserver implements Observer {

    public final LikedFragment likedFragment;

    public LikedListObserver(LikedFragment likedFragment) {
        this.likedFragment = likedFragment;
    }

    @Override
    public final void onChanged(Object o) {
        LikedFragment fragment = likedFragment;
        List list = (List) o;
        // setNewInstance replaces the adapter's data with the whole list, without trimming or
        // paging.
        fragment.getAdapter().setNewInstance(list);
    }
}

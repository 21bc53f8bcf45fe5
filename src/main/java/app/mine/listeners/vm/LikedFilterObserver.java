/*
 * Observer that keeps only the liked entities of type 1 from each emitted list and posts them to
 * the liked view model's list. It mirrors the art space filter but writes to a different target.
 */
package app.mine.listeners.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.vm.LikedViewModel;

import com.dn.picture.db.entity.LikedEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LikedFilterObserver implements Observer {

    public final LikedViewModel likedViewModel;

    public LikedFilterObserver(LikedViewModel likedViewModel) {
        this.likedViewModel = likedViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        LikedViewModel viewModel = likedViewModel;
        List<LikedEntity> it = (List<LikedEntity>) o;
        List list;
        // If the emission is null, the else branch posts an empty list, so observers of the liked
        // list never get null from here.
        if (it != null) {
            // Keep only the entities whose type is 1.
            ArrayList filtered = new ArrayList<>();
            for (LikedEntity entity : it) {
                if (entity.getType() == 1) {
                    filtered.add(entity);
                }
            }
            // For example, types [2, 1, 1, 3] leave two entities, which are copied into a new
            // mutable list.
            list = CollectionsKt.toMutableList(filtered);
        } else {
            list = new ArrayList<>();
        }
        // Posting instead of setting allows this to run off the main thread. If several posts
        // happen before the main thread runs, observers see only the latest list.
        viewModel.getLikedList().postValue(list);
    }
}

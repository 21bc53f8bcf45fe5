/*
 * Observer that filters each emitted list of liked entities down to those with type 1. It posts
 * the result to the art space view model's art list, which then carries the filtered entities to
 * its own observers.
 */
package app.mine.listeners.vm;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.mine.vm.ArtSpaceViewModel;

import com.dn.picture.db.entity.LikedEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArtSpaceFilterObserver implements Observer {

    public final ArtSpaceViewModel artSpaceViewModel;

    public ArtSpaceFilterObserver(ArtSpaceViewModel artSpaceViewModel) {
        this.artSpaceViewModel = artSpaceViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        ArtSpaceViewModel viewModel = artSpaceViewModel;
        List<LikedEntity> it = (List<LikedEntity>) o;
        List list;
        // A null emission posts an empty list instead of null, so observers of the art list always
        // receive a list.
        if (it != null) {
            // Keep only the entities whose type is 1.
            ArrayList filtered = new ArrayList<>();
            for (LikedEntity entity : it) {
                if (entity.getType() == 1) {
                    filtered.add(entity);
                }
            }
            // Entities with types [1, 2, 1] give a two-element list, which is copied into a new
            // mutable list.
            list = CollectionsKt.toMutableList(filtered);
        } else {
            list = new ArrayList<>();
        }
        // postValue can be called from any thread. If several posts happen before the main thread
        // runs, observers see only the latest value.
        viewModel.getArtList().postValue(list);
    }
}

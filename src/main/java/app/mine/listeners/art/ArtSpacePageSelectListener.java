/*
 * Takes a page index and moves the art space fragment's pager to that page with a smooth scroll.
 */
package app.mine.listeners.art;

import com.dn.picture.databinding.FragmentArtSpaceBinding;
import com.dn.picture.ui.mine.art.ArtSpaceFragment;

import app.modular.common.function.ValueConsumer;

public final class ArtSpacePageSelectListener implements ValueConsumer<Integer> {

    public final ArtSpaceFragment artSpaceFragment;

    public ArtSpacePageSelectListener(ArtSpaceFragment artSpaceFragment) {
        this.artSpaceFragment = artSpaceFragment;
    }

    @Override
    public final void accept(Integer obj) {
        ArtSpaceFragment fragment = artSpaceFragment;
        Integer it = (Integer) obj;
        // The binding is read from the fragment on each call instead of being kept, so the
        // listener always uses the current binding. A null index throws when it is unboxed on the
        // next line.
        FragmentArtSpaceBinding fragmentArtSpaceBinding = (FragmentArtSpaceBinding) fragment.getBinding();
        fragmentArtSpaceBinding.vpArt.setCurrentItem(it.intValue(), true);
    }
}

/*
 * Takes a page index and moves the mine fragment's works pager to that page with a smooth scroll.
 */
package app.mine.listeners;

import com.dn.picture.databinding.MineFragmentLayoutBinding;
import com.dn.picture.ui.mine.MineFragment;

import app.modular.common.function.ValueConsumer;

public final class MinePageSelectListener implements ValueConsumer<Integer> {

    public final MineFragment mineFragment;

    public MinePageSelectListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public final void accept(Integer obj) {
        MineFragment fragment = mineFragment;
        Integer it = (Integer) obj;
        // The binding is read from the fragment on each call instead of being kept, so the
        // listener always uses the fragment's current binding. A null index throws when it is
        // unboxed below.
        MineFragmentLayoutBinding mineFragmentLayoutBinding = (MineFragmentLayoutBinding) fragment.getBinding();
        mineFragmentLayoutBinding.vpWorks.setCurrentItem(it.intValue(), true);
    }
}

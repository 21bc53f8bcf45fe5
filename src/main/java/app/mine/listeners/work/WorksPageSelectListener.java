/*
 * Takes a page index and moves the works fragment's view pager to that page with a smooth scroll.
 */
package app.mine.listeners.work;

import com.dn.picture.databinding.WorksFragmentLayoutBinding;
import com.dn.picture.ui.mine.work.WorksFragment;

import app.modular.common.function.ValueConsumer;

public final class WorksPageSelectListener implements ValueConsumer<Integer> {

    public final WorksFragment worksFragment;

    public WorksPageSelectListener(WorksFragment worksFragment) {
        this.worksFragment = worksFragment;
    }

    @Override
    public final void accept(Integer obj) {
        WorksFragment fragment = worksFragment;
        Integer it = (Integer) obj;
        // The binding is read from the fragment on each call instead of being kept, so the
        // listener follows the fragment's current binding. A null index throws when it is unboxed
        // on the next line.
        WorksFragmentLayoutBinding worksFragmentLayoutBinding = (WorksFragmentLayoutBinding) fragment.getBinding();
        worksFragmentLayoutBinding.viewPager.setCurrentItem(it.intValue(), true);
    }
}

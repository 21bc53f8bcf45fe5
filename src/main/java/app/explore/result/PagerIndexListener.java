/*
 * Consumer that scrolls the explore ViewPager2 to the received index with smooth animation.
 * TabListObserver hands it to the tab indicator adapter as the tab-click callback.
 */
package app.explore.result;

import androidx.viewpager2.widget.ViewPager2;

import com.dn.picture.databinding.ExploreFragmentBinding;
import com.dn.picture.ui.explore.ExploreFragment;

import app.modular.common.function.ValueConsumer;

public final class PagerIndexListener implements ValueConsumer {
    public final ExploreFragment fragment;

    @Override
    public final void accept(Object it) {
        Integer index = (Integer) it;
        ViewPager2 viewPager = fragment.getMBinding().viewPager;
        viewPager.setCurrentItem(index.intValue(), true);
    }

    public PagerIndexListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}

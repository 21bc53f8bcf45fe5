/*
 * Builds the explore tabs and their pages from the observed list. A CommonNavigator with an
 * InterestIndicatorAdapter fills the MagicIndicator, and the ViewPager2 gets one page per list
 * element. Both sides are sized from the same list, so a click on tab i, routed through
 * PagerIndexListener, moves the pager to page i.
 */
package app.explore.result;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.picture.databinding.ExploreFragmentBinding;
import com.dn.picture.ui.explore.ExploreFragment;
import com.dn.picture.ui.explore.ExploreFragmentPageListener;
import com.dn.picture.ui.explore.ExploreFragmentPagerAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabListObserver implements Observer {
    public final ExploreFragment fragment;

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        Context context = fragment.requireContext();
        MagicIndicator indicator = fragment.getMBinding().magicIndicator;
        PagerIndexListener onTabClick = new PagerIndexListener(fragment);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setReselectWhenLayout(false);
        navigator.setAdapter(new InterestIndicatorAdapter(list, onTabClick));
        indicator.setNavigator(navigator);
        int size = list.size();
        ViewPager2 viewPager = fragment.getMBinding().viewPager;
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // The page-change callback comes from the fragment, so page swipes are reported back to
        // it.
        viewPager.registerOnPageChangeCallback(fragment.getPageCallbackLazy());
        viewPager.setAdapter(new ExploreFragmentPagerAdapter(fragment, size));
    }

    public TabListObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}

/*
 * Sets up the explore screen's top banner each time the observed banner list changes. Every
 * emission builds a fresh indicator and BannerImageAdapter, sends item clicks to
 * BannerItemClickListener, turns on auto-play and hands the list to the adapter. It then calls
 * showLoading on the view model, which is the same call BannerTouchListener makes when a touch is
 * released.
 */
package app.explore.result;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.databinding.ExploreFragmentBinding;
import com.dn.picture.ui.explore.ExploreFragment;
import com.dn.picture.ui.explore.vm.ExploreViewModel;
import com.dn.picture.ui.home.adapter.BannerImageAdapter;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.List;

import app.home.indicator.IndicatorFactory;

public final class BannerListObserver implements Observer {
    public final ExploreFragment fragment;

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        Context context = fragment.requireContext();
        IndicatorView indicatorView = IndicatorFactory.createIndicator(context);
        Banner banner = fragment.getMBinding().banner;
        BaseQuickAdapter adapter = new BannerImageAdapter();
        adapter.setOnItemClickListener(new BannerItemClickListener(fragment));
        banner.setAutoPlay(true);
        // The delay is in milliseconds, so pages advance every 3 seconds.
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(indicatorView);
        banner.setAdapter(adapter);
        adapter.setList(list);
        ((ExploreViewModel) fragment.getViewModel()).showLoading();
    }

    public BannerListObserver(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}

package app.home.page;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.home.indicator.IndicatorFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.databinding.HomePageFragmentBinding;
import com.dn.picture.ui.home.HomePageFragment;
import com.dn.picture.ui.home.adapter.BannerImageAdapter;
import com.dn.picture.ui.home.vm.HomePageViewModel;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each emission builds a new indicator and a new adapter and installs both on the banner,
 * replacing whatever it held before.
 */
public final class BannerDataObserver
  implements Observer
{
  public final HomePageFragment fragment;
  
  public BannerDataObserver(HomePageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    List localList = (List)value;
    int i = HomePageFragment.DEFAULT_VALUE;
    // A null list throws here, before anything is built.
    Intrinsics.checkNotNullExpressionValue(localList, "it");
    Context localContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(localContext, "requireContext()");
    IndicatorView localIndicatorView = IndicatorFactory.createIndicator(localContext);
    Banner localBanner = ((HomePageFragmentBinding)fragment.getBinding()).banner;
    BaseQuickAdapter localBannerImageAdapter = new BannerImageAdapter();
    localBannerImageAdapter.setOnItemClickListener(new BannerItemClickListener(fragment));
    localBanner.setAutoPlay(true);
    // Pages advance every 3000 ms, which is every 3 seconds.
    localBanner.setAutoTurningTime(3000L);
    localBanner.setIndicator(localIndicatorView);
    localBanner.setAdapter(localBannerImageAdapter);
    // Items are supplied only after the adapter is attached to the banner, and showLoading runs
    // after that.
    localBannerImageAdapter.setList(localList);
    ((HomePageViewModel)fragment.getViewModel()).showLoading();
  }
}

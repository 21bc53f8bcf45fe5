/*
 * Observer that builds the home banner when its image list arrives. It creates an indicator from
 * the fragment context and wires a new BannerImageAdapter whose clicks go to the fragment. It then
 * enables auto-play, fills the adapter and finally asks the view model to show loading. Every
 * emission rebuilds the adapter and the indicator from scratch.
 */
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
    List list = (List)value;
    // A null list throws here, before the banner is touched.
    Intrinsics.checkNotNullExpressionValue(list, "it");
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    IndicatorView indicatorView = IndicatorFactory.createIndicator(context);
    Banner banner = fragment.getBinding().banner;
    BaseQuickAdapter bannerImageAdapter = new BannerImageAdapter();
    bannerImageAdapter.setOnItemClickListener(new BannerItemClickListener(fragment));
    banner.setAutoPlay(true);
    // The turning interval is in milliseconds, so slides change every 3 seconds.
    banner.setAutoTurningTime(3000L);
    banner.setIndicator(indicatorView);
    banner.setAdapter(bannerImageAdapter);
    bannerImageAdapter.setList(list);
    ((HomePageViewModel)fragment.getViewModel()).showLoading();
  }
}

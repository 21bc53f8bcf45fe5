/*
 * Touch listener for the banner that hides the view model's loading state while a finger is down
 * or moving. On release it shows the loading state again, but only when the banner's alpha is
 * exactly 1.0.
 */
package app.home.page;

import android.view.MotionEvent;
import android.view.View;

import com.dn.picture.databinding.HomePageFragmentBinding;
import com.dn.picture.ui.home.HomePageFragment;
import com.dn.picture.ui.home.vm.HomePageViewModel;
import com.calrinex.ui.arch.BaseViewBindingFragment;


public final class BannerTouchListener
  implements View.OnTouchListener
{
  public final HomePageFragment fragment;
  
  public BannerTouchListener(HomePageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    // A null event leaves action null. That matches no branch, so the loading state stays
    // unchanged.
    Integer action;
    if (motionEvent != null) {
      action = Integer.valueOf(motionEvent.getAction());
    } else {
      action = null;
    }
    if (((action != null) && (action.intValue() == MotionEvent.ACTION_DOWN)) || ((action != null) && (action.intValue() == MotionEvent.ACTION_MOVE))) {
      ((HomePageViewModel)fragment.getViewModel()).hideLoading();
    // ACTION_UP while the banner is fully opaque
    } else if ((action != null) && (action.intValue() == MotionEvent.ACTION_UP)
        && (fragment.getBinding().banner.getAlpha() == 1.0F)) {
      ((HomePageViewModel)fragment.getViewModel()).showLoading();
    }
    // Returning false leaves the event unconsumed, so the banner's own swipe and click handling
    // still runs.
    return false;
  }
}

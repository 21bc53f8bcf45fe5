/*
 * Reacts to the category list of PictureHomeFragment. A list with items marks the fragment loaded,
 * shows the content and rebuilds the pager with one page per category. A null or empty list shows
 * the error view and sets a retry listener instead. The pager opens on the category whose label
 * name matches the pending value in TempData, and that pending value is then cleared.
 */
package app.picture.video.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.base.view.ViewPagerHelper;
import app.home.state.TempData;
import com.dn.picture.databinding.FragmentPictureHomeBinding;
import com.dn.picture.ui.video.PictureHomeFragment;
import com.dn.picture.ui.video.PictureHomePagerAdapter;
import com.dn.stock.http.resp.CategoryVo;

import java.util.List;
import java.util.Objects;

/** Shows the categories of {@link PictureHomeFragment}, or the error view when there are none. */
public final class PictureHomeListObserver implements Observer {
  public final PictureHomeFragment fragment;

  public PictureHomeListObserver(PictureHomeFragment pictureHomeFragment) {
    this.fragment = pictureHomeFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    // setLoaded is only called with true here, so an empty list leaves the flag as it was.
    if (list != null && !list.isEmpty()) {
      fragment.setLoaded(true);
    }
    if (list == null || list.isEmpty()) {
      View errorView = fragment.getMBinding().errorLl.errorView;
      errorView.setVisibility(View.VISIBLE);
      View contentLl = fragment.getMBinding().contentLl;
      contentLl.setVisibility(View.GONE);
      fragment.getMBinding().errorLl.btnRetry.setOnClickListener(new PictureHomeClickListener(fragment));
      // Returning here leaves the pager and the TempData pending value untouched until a list with
      // items arrives.
      return;
    } else {
      View errorView = fragment.getMBinding().errorLl.errorView;
      errorView.setVisibility(View.GONE);
      View contentLl = fragment.getMBinding().contentLl;
      contentLl.setVisibility(View.VISIBLE);
    }
    // Start on the category remembered in TempData, if any
    int currentItem = 0;
    for (int index = 0; index < list.size(); index++) {
      CategoryVo category = (CategoryVo) list.get(index);
      // The length check stops an empty pending value from matching a category whose label name is
      // also empty. Example: labels A, B, C with pending B give currentItem 1, and no match leaves
      // it at 0.
      if (Objects.equals(category.getLabelName(), TempData.INSTANCE.getPending()) && TempData.INSTANCE.getPending().length() > 0) {
        currentItem = index;
        break;
      }
    }
    int size = list.size();
    ViewPager2 viewPager = fragment.getMBinding().viewPager;
    ViewPagerHelper.configure(viewPager, 0, 1);
    viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    viewPager.setOffscreenPageLimit(1);
    viewPager.registerOnPageChangeCallback(fragment.getOnPageCallback());
    viewPager.setAdapter(new PictureHomePagerAdapter(fragment, size));
    viewPager.setCurrentItem(currentItem);
    // Clearing pending means a later emission opens on the first category unless pending is set
    // again.
    TempData.INSTANCE.setPending("");
  }
}

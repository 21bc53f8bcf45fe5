/*
 * Shows the video home screen's categories once their list arrives. An empty or null list shows
 * the error view with a retry listener and stops there. A non-empty list shows the content, builds
 * the tab indicator from the label names and sets up a horizontal ViewPager2 with one page per
 * category. It opens on the tab whose label equals TempData's pending label, then clears that
 * label.
 */
package app.picture.video.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.picture.databinding.VideoFragmentLayoutBinding;
import com.dn.picture.ui.video.VideoHomeFragment;
import com.dn.stock.http.resp.CategoryVo;

import app.base.view.ViewPagerHelper;
import app.home.state.TempData;
import com.camera.littlesweets.R;
import app.picture.video.home.ui.VideoIndicatorHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class VideoHomeListObserver implements Observer {
  public final VideoHomeFragment videoHomeFragment;

  public VideoHomeListObserver(VideoHomeFragment videoHomeFragment) {
    this.videoHomeFragment = videoHomeFragment;
  }

  public final void onChanged(Object obj) {
    List<CategoryVo> list = (List) obj;
    boolean hasItems = list != null && !list.isEmpty();
    if (hasItems) {
      // The loaded flag is only ever set true here; an empty list leaves it as it was.
      videoHomeFragment.setLoaded(true);
    }
    boolean hasItems2 = list != null && !list.isEmpty();
    if (!hasItems2) {
      View view = videoHomeFragment.getMBinding().errorLl.errorView;
      view.setVisibility(View.VISIBLE);
      View view2 = videoHomeFragment.getMBinding().contentLl;
      view2.setVisibility(View.GONE);
      // The early return skips indicator and pager setup, so those keep whatever state they had
      // before.
      videoHomeFragment.getMBinding().errorLl.retryView.setOnClickListener(new VideoHomeClickListener(videoHomeFragment));
      return;
    } else {
      View view3 = videoHomeFragment.getMBinding().errorLl.errorView;
      view3.setVisibility(View.GONE);
      View view4 = videoHomeFragment.getMBinding().contentLl;
      view4.setVisibility(View.VISIBLE);
    }
    VideoIndicatorHelper videoIndicatorHelper = VideoIndicatorHelper.INSTANCE;
    Context requireContext = videoHomeFragment.requireContext();
    MagicIndicator magicIndicator = videoHomeFragment.getMBinding().magicIndicator;
    // For a List, collectionSizeOrDefault gives the list's size, so the label list is presized
    // exactly; 10 is used only for a non-collection iterable.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (CategoryVo categoryVo : list) {
      arrayList.add(categoryVo.getLabelName());
    }
    videoIndicatorHelper.bindIndicator(requireContext, magicIndicator, arrayList, 20f, 14f, 8f, R.color.color_album_eb000000, new VideoHomePageObserver(videoHomeFragment));
    // Preselect the tab whose label matches the pending label, if one is set
    Iterator<IndexedValue<CategoryVo>> it = CollectionsKt.withIndex(list).iterator();
    IndexedValue<CategoryVo> match = null;
    while (it.hasNext()) {
      IndexedValue<CategoryVo> indexedValue = it.next();
      // The non-empty check keeps an empty pending label from matching a category whose label is
      // empty. Example: labels A, B, C with pending "B" match at index 1; pending "" matches
      // nothing, so index becomes 0.
      if (Intrinsics.areEqual(indexedValue.getValue().getLabelName(), TempData.INSTANCE.getPending()) && (TempData.INSTANCE.getPending().length() > 0)) {
        match = indexedValue;
        break;
      }
    }
    int index = match != null ? match.getIndex() : 0;
    int size = list.size();
    ViewPager2 viewPager2 = videoHomeFragment.getMBinding().viewPager;
    ViewPagerHelper.configure(viewPager2, 0, 1);
    // Orientation 0 is ViewPager2's horizontal orientation.
    viewPager2.setOrientation(0);
    viewPager2.setOffscreenPageLimit(1);
    // Unregistering first means repeated list emissions leave only one copy of the fragment's page
    // callback registered.
    viewPager2.unregisterOnPageChangeCallback(videoHomeFragment.getOnPageCallback());
    viewPager2.registerOnPageChangeCallback(videoHomeFragment.getOnPageCallback());
    // The adapter is sized from the list; it must be set before setCurrentItem, since a pager
    // without pages cannot move to that index.
    viewPager2.setAdapter(new VideoHomeFragment.HomePagerAdapter(videoHomeFragment, size));
    viewPager2.setCurrentItem(index);
    // Clearing the pending label means a later emission opens on the first tab instead of
    // selecting the same tab again.
    TempData.INSTANCE.setPending("");
  }
}

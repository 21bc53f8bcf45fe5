/*
 * A ValueConsumer that takes an Integer page index and moves the viewPager in VideoHomeFragment's
 * binding to that page.
 */
package app.picture.video.home;

import androidx.viewpager2.widget.ViewPager2;

import app.modular.common.function.ValueConsumer;
import com.dn.picture.databinding.VideoFragmentLayoutBinding;
import com.dn.picture.ui.video.VideoHomeFragment;

/** Scrolls the pager of {@link VideoHomeFragment} to the received index. */
public final class VideoHomePageObserver implements ValueConsumer {
  public final VideoHomeFragment fragment;

  public VideoHomePageObserver(VideoHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object obj) {
    Integer index = (Integer) obj;
    ViewPager2 viewPager = ((VideoFragmentLayoutBinding) this.fragment.getMBinding()).viewPager;
    // The true argument asks ViewPager2 for a smooth scroll rather than a jump to the page.
    viewPager.setCurrentItem(index.intValue(), true);
  }
}

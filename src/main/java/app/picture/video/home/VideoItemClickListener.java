/*
 * Handles a tap on an item in the video list. It always resets the home tab to 0. Then it acts
 * only if the tapped item is a TabVideoEntity. A parent category is stored under "collection" and
 * opens the collection route. Any other category is written to ExploreState as a video selection,
 * turns off the new-guide flag and opens the detail route. Both paths then log a video page view
 * keyed by a goods id.
 */
package app.picture.video.home;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.picture.ui.video.VideoItemFragment;
import com.dn.stock.http.resp.CategoryLabelVo;

import app.home.state.ExploreState;
import app.video.entity.TabVideoEntity;
import app.stat.PageType;
import app.tracking.page.PageTracker;
import app.util.CoroutineUtils;
import app.base.store.KeyValueStore;

public final class VideoItemClickListener implements OnItemClickListener {
  public final VideoItemFragment videoItemFragment;

  public VideoItemClickListener(VideoItemFragment videoItemFragment) {
    this.videoItemFragment = videoItemFragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    ExploreState exploreState = ExploreState.INSTANCE;
    // This reset runs before the type check, so it happens even when the tapped item is not a
    // TabVideoEntity.
    exploreState.setHomeTab(0);
    Object item = baseQuickAdapter.getData().get(position);
    TabVideoEntity tabVideoEntity = item instanceof TabVideoEntity ? (TabVideoEntity) item : null;
    if (tabVideoEntity != null) {
      CategoryLabelVo data = tabVideoEntity.getData();
      Context context;
      String path;
      if (data.isFather()) {
        KeyValueStore keyValueStore = KeyValueStore.instance;
        // KeyValueStore is created lazily on first use and kept in its static instance, so both
        // branches share one store.
        if (keyValueStore == null) {
          keyValueStore = new KeyValueStore(null);
          KeyValueStore.instance = keyValueStore;
        }
        keyValueStore.put("collection", data);
        context = videoItemFragment.requireContext();
        path = "/vision_picture/video/collection";
      } else {
        exploreState.setMediaType(ExploreState.MediaType2.Video);
        exploreState.setCategoryLabel(data);
        KeyValueStore keyValueStore2 = KeyValueStore.instance;
        if (keyValueStore2 == null) {
          keyValueStore2 = new KeyValueStore(null);
          KeyValueStore.instance = keyValueStore2;
        }
        keyValueStore2.put("KEY_NEW_GUIDE", Boolean.FALSE);
        context = videoItemFragment.requireContext();
        path = "/vision_picture/video/detail";
      }
      // Each branch writes its state before this navigation call.
      CoroutineUtils.navigate(context, path);
      PageTracker tracker = PageTracker.INSTANCE;
      PageType pageType = PageType.VIDEO_PAGE;
      String goodId = data.getGoodId();
      if (goodId == null) {
        // If the category has no goods id, ExploreState supplies a fallback, so the tracking call
        // still gets a value.
        goodId = exploreState.getGoodsId(null);
      }
      tracker.trackPage(pageType, goodId, "goods");
    }
  }
}

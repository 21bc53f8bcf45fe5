/*
 * Handles a click on a label in PictureItemFragment and ignores any item that is not a
 * TabVideoEntity. A parent label is stored in KeyValueStore under collection and opens the
 * collection route. Any other label is written into ExploreState and opens the detail route. Each
 * handled click is then reported to PageTracker.
 */
package app.picture.video.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.store.KeyValueStore;
import app.stat.PageType;
import app.tracking.page.PageTracker;
import app.home.state.ExploreState;
import app.video.entity.TabVideoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.picture.ui.video.PictureItemFragment;
import com.dn.stock.http.resp.CategoryLabelVo;

/** Opens the collection or the detail page of the clicked label and reports the click. */
public final class PictureItemClickListener2 implements OnItemClickListener {
  public final PictureItemFragment fragment;

  public PictureItemClickListener2(PictureItemFragment pictureItemFragment) {
    this.fragment = pictureItemFragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Fragment fragment = this.fragment;
    ExploreState state = ExploreState.INSTANCE;
    Object item = adapter.getData().get(position);
    TabVideoEntity entity;
    if (item instanceof TabVideoEntity) {
      entity = (TabVideoEntity) item;
    } else {
      entity = null;
    }
    if (entity != null) {
      CategoryLabelVo label = entity.getData();
      Context context;
      String path;
      if (label.isFather()) {
        // KeyValueStore.instance is created here on first use, so the put below has a store to
        // write to.
        if (KeyValueStore.instance == null) {
          KeyValueStore.instance = new KeyValueStore(null);
        }
        KeyValueStore store = KeyValueStore.instance;
        store.put("collection", label);
        context = fragment.requireContext();
        path = "/vision_picture/video/collection";
      } else {
        // ExploreState and the new-guide flag are written before navigate is called, so they are
        // already set when the detail route is opened.
        state.setMediaType(ExploreState.MediaType2.Video);
        state.setCategoryLabel(label);
        if (KeyValueStore.instance == null) {
          KeyValueStore.instance = new KeyValueStore(null);
        }
        KeyValueStore store = KeyValueStore.instance;
        store.put("KEY_NEW_GUIDE", Boolean.FALSE);
        context = fragment.requireContext();
        path = "/vision_picture/video/detail";
      }
      app.util.CoroutineUtils.navigate(context, path);
      PageTracker tracker = PageTracker.INSTANCE;
      PageType page = PageType.PHOTO_PAGE;
      String goodId = label.getGoodId();
      // A label without a goodId falls back to ExploreState.getGoodsId(null) for the tracked id;
      // the page is always PHOTO_PAGE and the type is goods.
      tracker.trackPage(page, goodId == null ? state.getGoodsId(null) : goodId, "goods");
    }
  }
}

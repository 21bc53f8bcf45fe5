/*
 * Handles a click on a label in VideoCollectionFragment the same way PictureItemClickListener2
 * handles a non-parent label. It sets the media type to Video and the category label in
 * ExploreState, stores false under KEY_NEW_GUIDE and opens the detail route. Unlike that listener,
 * it reports nothing to PageTracker.
 */
package app.picture.video.home;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.store.KeyValueStore;
import app.home.state.ExploreState;
import app.video.entity.TabVideoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.picture.ui.video.VideoCollectionFragment;
import com.dn.stock.http.resp.CategoryLabelVo;

/** Opens the detail page of the clicked label. */
public final class VideoCollectionClickListener implements OnItemClickListener {
  public final VideoCollectionFragment fragment;

  public VideoCollectionClickListener(VideoCollectionFragment videoCollectionFragment) {
    this.fragment = videoCollectionFragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Fragment fragment = this.fragment;
    ExploreState state = ExploreState.INSTANCE;
    Object item = adapter.getData().get(position);
    TabVideoEntity entity;
    // Items of any other type leave the click with no effect.
    if (item instanceof TabVideoEntity) {
      entity = (TabVideoEntity) item;
    } else {
      entity = null;
    }
    if (entity != null) {
      CategoryLabelVo label = entity.getData();
      state.setMediaType(ExploreState.MediaType2.Video);
      state.setCategoryLabel(label);
      // The shared KeyValueStore is created on first use, so this listener works even if nothing
      // has created the store before it.
      if (KeyValueStore.instance == null) {
        KeyValueStore.instance = new KeyValueStore(null);
      }
      KeyValueStore store = KeyValueStore.instance;
      store.put("KEY_NEW_GUIDE", Boolean.FALSE);
      Context context = fragment.requireContext();
      app.util.CoroutineUtils.navigate(context, "/vision_picture/video/detail");
    }
  }
}

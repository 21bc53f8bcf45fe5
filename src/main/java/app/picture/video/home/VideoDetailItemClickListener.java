/*
 * Selection goes through the fragment's own VideoDetailAdapter, not the adapter passed to
 * onItemClick; the clicked position becomes its selected position.
 */
package app.picture.video.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dn.picture.ui.video.VideoDetailFragment;
import com.dn.picture.ui.video.adpter.VideoDetailAdapter;

/** Marks the clicked item as selected. */
public final class VideoDetailItemClickListener implements OnItemClickListener {
  public final VideoDetailFragment fragment;

  public VideoDetailItemClickListener(VideoDetailFragment videoDetailFragment) {
    this.fragment = videoDetailFragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    VideoDetailAdapter detailAdapter = this.fragment.getAdapter();
    detailAdapter.setSelectedPosition(position);
    // A full data-set refresh redraws every row, so the previously selected row is redrawn as well
    // as the new one.
    detailAdapter.notifyDataSetChanged();
  }
}

/*
 * Turns a thumbnail click in a PhotoPreviewView into a page change on that same view's viewPager.
 */
package app.photo.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;

/** Shows the clicked thumbnail in the pager of the preview. */
public final class PhotoPreviewItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
  public final PhotoPreviewView previewView;

  public PhotoPreviewItemClickListener(PhotoPreviewView previewView) {
    this.previewView = previewView;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter position is used directly as the page index, so the thumbnail list and the pager
    // must hold the same items in the same order.
    this.previewView.getBinding().viewPager.setCurrentItem(position);
  }
}

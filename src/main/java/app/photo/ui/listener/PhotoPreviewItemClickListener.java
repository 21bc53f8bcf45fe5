package app.photo.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;

/** Shows the clicked thumbnail in the pager of the preview. */
public final class PhotoPreviewItemClickListener implements e.a.a.a.a.m.b {
  public final PhotoPreviewView previewView;

  /**
   * The preview view must expose a binding whose pager has one page per thumbnail, in the same
   * order.
   */
  public PhotoPreviewItemClickListener(PhotoPreviewView previewView) {
    this.previewView = previewView;
  }

  @Override
  public final void a(BaseQuickAdapter adapter, View view, int position) {
    // The adapter position is used directly as the page index.
    this.previewView.binding.viewPager.setCurrentItem(position);
  }
}

/*
 * Retry handler that PictureHomeListObserver sets on btnRetry when the category list is empty; a
 * click calls observeData on the fragment again.
 */
package app.picture.video.home;

import android.view.View;

import com.dn.picture.ui.video.PictureHomeFragment;

/** Reloads the data of {@link PictureHomeFragment}. */
public final class PictureHomeClickListener implements View.OnClickListener {
  public final PictureHomeFragment fragment;

  public PictureHomeClickListener(PictureHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.observeData();
  }
}

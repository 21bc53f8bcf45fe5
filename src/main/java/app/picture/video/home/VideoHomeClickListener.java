/*
 * A click calls observeData on the held VideoHomeFragment again; the listener keeps no state
 * besides that fragment reference.
 */
package app.picture.video.home;

import android.view.View;

import com.dn.picture.ui.video.VideoHomeFragment;

/** Reloads the data of {@link VideoHomeFragment}. */
public final class VideoHomeClickListener implements View.OnClickListener {
  public final VideoHomeFragment fragment;

  public VideoHomeClickListener(VideoHomeFragment videoHomeFragment) {
    this.fragment = videoHomeFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.observeData();
  }
}

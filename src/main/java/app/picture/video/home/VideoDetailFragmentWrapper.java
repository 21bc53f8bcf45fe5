/*
 * Keeps a single VideoDetailFragment reference set once in the constructor and adds no behaviour.
 */
package app.picture.video.home;

import com.dn.picture.ui.video.VideoDetailFragment;

public final class VideoDetailFragmentWrapper {
  public final VideoDetailFragment fragment;

  public VideoDetailFragmentWrapper(VideoDetailFragment videoDetailFragment) {
    this.fragment = videoDetailFragment;
  }
}

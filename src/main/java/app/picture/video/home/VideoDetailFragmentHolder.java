/*
 * Holds one VideoDetailFragment reference, fixed at construction; the class has no behaviour of
 * its own.
 */
package app.picture.video.home;

import com.dn.picture.ui.video.VideoDetailFragment;

public final class VideoDetailFragmentHolder {
  public final VideoDetailFragment fragment;

  public VideoDetailFragmentHolder(VideoDetailFragment videoDetailFragment) {
    this.fragment = videoDetailFragment;
  }
}

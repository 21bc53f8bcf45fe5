/*
 * Starts playback when goods info arrives. The VideoPlayer from getHelperLazy plays the display
 * URL in the fragment's playerView, with a StatusObserverReference for the same fragment.
 */
package app.picture.video.home;

import androidx.lifecycle.Observer;

import app.feature.picture.media.player.VideoPlayer;
import com.dn.picture.databinding.VideoDetailFragmentBinding;
import com.dn.picture.ui.video.VideoDetailFragment;
import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Plays the display video of the received goods. */
public final class VideoDetailResponseObserver implements Observer {
  public final VideoDetailFragment fragment;

  public VideoDetailResponseObserver(VideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GoodsInfoResp resp = (GoodsInfoResp) obj;
    if (resp != null) {
      String displayUrl = resp.getDisplayUrl();
      // A null response, a null URL and an empty URL all skip playback and leave the current
      // player state unchanged.
      if (displayUrl != null && displayUrl.length() != 0) {
        VideoPlayer player = (VideoPlayer) fragment.getHelperLazy().getValue();
        StyledPlayerView playerView = fragment.getMBinding().playerView;
        player.play(playerView, resp.getDisplayUrl(), true, new StatusObserverReference(fragment));
      }
    }
  }
}

/*
 * Maps the ordinal of each PlayStateEvent state to the visibility of playerView and ivPlaceGif in
 * VideoDetailFragment.
 */
package app.picture.video.home;

import android.view.View;

import androidx.lifecycle.Observer;

import app.feature.picture.media.player.PlayStateEvent;
import com.dn.picture.databinding.VideoDetailFragmentBinding;
import com.dn.picture.ui.video.VideoDetailFragment;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Switches between the player and the placeholder gif on player state changes. */
public final class VideoDetailPlayerStateObserver implements Observer {
  public final VideoDetailFragment fragment;

  public VideoDetailPlayerStateObserver(VideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    PlayStateEvent event = (PlayStateEvent) obj;
    StyledPlayerView playerView = fragment.getMBinding().playerView;
    playerView.setVisibility(View.VISIBLE);
    // Branching on ordinals ties this code to the declaration order of the state enum; reordering
    // its constants changes which states match.
    int ordinal = event.state.ordinal();
    View hiddenView;
    // Ordinal 5 shows the gif and hides the player. Ordinal 6 hides the gif and leaves the player
    // visible from above. Any other ordinal returns with only the player shown.
    if (ordinal != 5) {
      if (ordinal != 6) {
        return;
      }
      hiddenView = fragment.getMBinding().ivPlaceGif;
    } else {
      View placeGif = fragment.getMBinding().ivPlaceGif;
      placeGif.setVisibility(View.VISIBLE);
      hiddenView = fragment.getMBinding().playerView;
    }
    hiddenView.setVisibility(View.GONE);
  }
}

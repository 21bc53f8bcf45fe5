/*
 * Switches the loading page between the cover placeholder and the video player as play-state
 * events arrive.
 */
package app.loading.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.PicLoadingFragmentLayoutBinding;
import com.dn.picture.ui.confirm.PictureLoadingFragment;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.feature.picture.media.player.PlayStateEvent;

public final class PlayerStateObserver implements Observer<PlayStateEvent> {
    public final PictureLoadingFragment fragment;

    public PlayerStateObserver(PictureLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(PlayStateEvent playStateEvent) {
        StyledPlayerView styledPlayerView = fragment.getBinding().playerView;
        styledPlayerView.setVisibility(View.VISIBLE);
        // only two of the player states switch between placeholder and player
        int ordinal = playStateEvent.state.ordinal();
        View view;
        if (ordinal != 5) {
            if (ordinal != 6) {
                return;
            }
            view = fragment.getBinding().ivPlaceGif;
        } else {
            View placeGif = fragment.getBinding().ivPlaceGif;
            placeGif.setVisibility(View.VISIBLE);
            view = fragment.getBinding().playerView;
        }
        // Shared exit for both branches: view is whichever of the two gets hidden.
        view.setVisibility(View.GONE);
    }
}

package app.picture.video.home;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.dn.picture.databinding.VideoDetailFragmentBinding;
import com.dn.picture.ui.video.VideoDetailFragment;

/** Passes the click on to the action button of {@link VideoDetailFragment}, then calls the popup. */
public final class VideoDetailClickListener implements View.OnClickListener {
  public final VideoDetailFragment fragment;
  public final Controller popup;

  public VideoDetailClickListener(VideoDetailFragment fragment, Controller popup) {
    this.fragment = fragment;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    ((VideoDetailFragmentBinding) this.fragment.getMBinding()).actionButton.performClick();
    this.popup.remove();
  }
}

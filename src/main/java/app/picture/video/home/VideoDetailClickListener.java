package app.picture.video.home;

import android.view.View;

import com.dn.picture.databinding.VideoDetailFragmentBinding;
import com.dn.picture.ui.video.VideoDetailFragment;

/** Passes the click on to the action button of {@link VideoDetailFragment}, then calls the popup. */
public final class VideoDetailClickListener implements View.OnClickListener {
  public final VideoDetailFragment fragment;
  public final e.g.a.a.a.c popup;

  public VideoDetailClickListener(VideoDetailFragment fragment, e.g.a.a.a.c popup) {
    this.fragment = fragment;
    this.popup = popup;
  }

  @Override
  public final void onClick(View view) {
    ((VideoDetailFragmentBinding) this.fragment.getMBinding()).actionButton.performClick();
    this.popup.a();
  }
}

/*
 * Applies each emitted list to VideoDetailFragment. ivAddImage is VISIBLE for a non-empty list and
 * GONE for a null or empty one, and the same list is then handed to the fragment's adapter via
 * setList.
 */
package app.picture.video.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.VideoDetailFragmentBinding;
import com.dn.picture.ui.video.VideoDetailFragment;

import java.util.Collection;
import java.util.List;

/** Shows the received items and the add button only when there are any. */
public final class VideoDetailListObserver implements Observer {
  public final VideoDetailFragment fragment;

  public VideoDetailListObserver(VideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    Collection collection = (List) obj;
    View addImage = fragment.getMBinding().ivAddImage;
    addImage.setVisibility(collection != null && !collection.isEmpty() ? View.VISIBLE : View.GONE);
    // The list is passed on as received, so null reaches setList unchanged.
    fragment.getAdapter().setList(collection);
  }
}

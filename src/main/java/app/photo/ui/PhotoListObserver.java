/*
 * Copies each observed list into a new ArrayList and passes the copy to setData of the previewView
 * in the held fragment's binding.
 */
package app.photo.ui;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.PhotoFragmentLayoutBinding;
import com.dn.picture.ui.photo.PhotoFragment;
import com.dn.picture.ui.photo.widget.PhotoPreviewView;

import java.util.List;


/** Hands the observed photo list to the preview of {@link PhotoFragment}. */
public final class PhotoListObserver implements Observer {
  public final PhotoFragment fragment;

  public PhotoListObserver(PhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    PhotoPreviewView previewView = ((PhotoFragmentLayoutBinding) this.fragment.getMBinding()).previewView;
    // The copy gives the preview its own list, so later changes to the observed list object do not
    // reach it.
    previewView.setData(new java.util.ArrayList<>(list));
  }
}

/*
 * Relays each list emitted by a source it observes into PictureHomeModel's goods list. postValue
 * hands the value to the main thread, so onChanged may run on any thread.
 */
package app.picture.video.home.model;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.video.vm.PictureHomeModel;

import java.util.List;


public final class PictureHomeObserver implements Observer {
  public final PictureHomeModel pictureHomeModel;

  public PictureHomeObserver(PictureHomeModel pictureHomeModel) {
    this.pictureHomeModel = pictureHomeModel;
  }

  public final void onChanged(Object obj) {
    List list = (List) obj;
    pictureHomeModel.getGoodsList().postValue(list);
  }
}

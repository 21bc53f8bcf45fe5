/*
 * Forwards each emitted list to VideoHomeModel's goods list through postValue, which delivers it
 * on the main thread whatever thread onChanged runs on.
 */
package app.picture.video.home.model;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.video.vm.VideoHomeModel;

import java.util.List;


public final class VideoHomeObserver implements Observer {
  public final VideoHomeModel videoHomeModel;

  public VideoHomeObserver(VideoHomeModel videoHomeModel) {
    this.videoHomeModel = videoHomeModel;
  }

  public final void onChanged(Object obj) {
    List list = (List) obj;
    videoHomeModel.getGoodsList().postValue(list);
  }
}

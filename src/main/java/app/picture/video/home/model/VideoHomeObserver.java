package app.picture.video.home.model;

import androidx.lifecycle.Observer;

import com.dn.picture.ui.video.vm.VideoHomeModel;

import java.util.List;


public final class VideoHomeObserver implements Observer {
  public final /* synthetic */ VideoHomeModel f$0;

  public /* synthetic */ VideoHomeObserver(VideoHomeModel videoHomeModel) {
    this.f$0 = videoHomeModel;
  }

  public final void onChanged(Object obj) {
    VideoHomeModel videoHomeModel = this.f$0;
    List list = (List) obj;
    // postValue is usable from any thread; pending posts collapse to the last value.
    videoHomeModel.getGoodsList().postValue(list);
  }
}

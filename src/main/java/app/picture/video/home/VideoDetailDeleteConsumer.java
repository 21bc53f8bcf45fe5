/*
 * An RxJava Consumer bound to one adapter position. When it receives -1, it reads the item at that
 * position. If the item is an ImageRecordEntity, it launches DeleteRecordContinuation for it
 * through the fragment's VideoDetailModel on the IO dispatcher.
 */
package app.picture.video.home;

import com.dn.picture.db.entity.ImageRecordEntity;
import app.picture.video.home.model.DeleteRecordContinuation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.video.VideoDetailFragment;
import com.dn.picture.ui.video.vm.VideoDetailModel;
import com.calrinex.ui.arch.AbsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import kotlinx.coroutines.Dispatchers;

/** Deletes the record at the given position when the result is -1. */
public final class VideoDetailDeleteConsumer implements Consumer {
  public final BaseQuickAdapter adapter;
  public final int position;
  public final VideoDetailFragment fragment;

  public VideoDetailDeleteConsumer(BaseQuickAdapter baseQuickAdapter, int position, VideoDetailFragment videoDetailFragment) {
    this.adapter = baseQuickAdapter;
    this.position = position;
    this.fragment = videoDetailFragment;
  }

  @Override
  public final void accept(Object obj) {
    Integer result = (Integer) obj;
    // A null result and any value other than -1 are ignored.
    if (result != null && result.intValue() == -1) {
      // The item is read when accept runs, not when the consumer is built, so it is whatever sits
      // at that position at that moment.
      Object item = this.adapter.getData().get(this.position);
      ImageRecordEntity entity;
      if (item instanceof ImageRecordEntity) {
        entity = (ImageRecordEntity) item;
      } else {
        entity = null;
      }
      if (entity != null) {
        VideoDetailModel model = (VideoDetailModel) this.fragment.getViewModel();
        model.launchSafely(Dispatchers.getIO(), null, new DeleteRecordContinuation(entity));
      }
    }
  }
}

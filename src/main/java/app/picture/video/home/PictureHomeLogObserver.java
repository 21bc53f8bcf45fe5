/*
 * Stateless, so one shared INSTANCE serves every use; each emission is logged through LogFacade.e
 * as the list size followed by the list's string form.
 */
package app.picture.video.home;

import androidx.lifecycle.Observer;

import app.main.log.LogFacade;

import java.util.List;

/** Logs the observed list. */
public final class PictureHomeLogObserver implements Observer {
  public static final PictureHomeLogObserver INSTANCE = new PictureHomeLogObserver();

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    LogFacade.e(new StringBuilder("it - ").append(list.size()).append(" \n - ").append(list).toString());
  }
}

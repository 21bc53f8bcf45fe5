/*
 * Observer for the assembled home list. It logs the list under the "vision:" tag. It shows the
 * fragment's error state when the list is null or empty; otherwise it hides that state and hands
 * the list to the adapter.
 */
package app.home.page;

import androidx.lifecycle.Observer;

import app.main.log.LogFacade;
import com.dn.picture.ui.home.HomePageFragment;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataObserver
  implements Observer
{
  public final HomePageFragment fragment;
  
  public HomeDataObserver(HomePageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    Collection collection = (List)value;
    String text = "组装数据完毕: " + collection;
    Intrinsics.checkNotNullParameter(text, "msg");
    LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
    Intrinsics.checkNotNullExpressionValue(logger, "scoped(TAG)");
    logger.nativeLogger.log("", text, null);
    // Null and empty are handled the same way: only the error state changes, and the adapter keeps
    // its previous items.
    if ((collection == null) || (collection.isEmpty()))
    {
      fragment.showError(true);
      return;
    }
    fragment.showError(false);
    Intrinsics.checkNotNullExpressionValue(collection, "it");
    fragment.getAdapter().setList(collection);
  }
}

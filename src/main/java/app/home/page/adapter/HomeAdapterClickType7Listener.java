package app.home.page.adapter;

import android.view.View;

import app.home.scroll.ItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.home.adapter.HomePageAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards item clicks to the adapter's itemListener, tagged with the fixed code 7.
 */
public final class HomeAdapterClickType7Listener
  implements com.chad.library.adapter.base.listener.OnItemClickListener
{
  public final HomePageAdapter adapter;
  
  public HomeAdapterClickType7Listener(HomePageAdapter paramHomePageAdapter)
  {
    adapter = paramHomePageAdapter;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt)
  {
    HomePageAdapter localHomePageAdapter = adapter;
    Intrinsics.checkNotNullParameter(localHomePageAdapter, "this$0");
    Intrinsics.checkNotNullParameter(paramBaseQuickAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramView, "view");
    ItemClickListener localItemClickListener = localHomePageAdapter.itemListener;
    // With no itemListener set, the click is dropped without notice.
    if (localItemClickListener != null) {
      Object localObject = paramBaseQuickAdapter.getData().get(paramInt);
      // A null element at paramInt in the adapter's data throws here, so onItemClick never receives null.
      Intrinsics.checkNotNull(localObject);
      localItemClickListener.onItemClick(7, paramView, localObject);
    }
  }
}

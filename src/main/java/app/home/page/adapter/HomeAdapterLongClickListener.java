package app.home.page.adapter;

import android.view.View;

import app.home.scroll.ItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.home.adapter.HomePageAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Child-click forwarder. Unlike the item forwarders, it calls onChildClick with code 4 and the
 * position instead of onItemClick.
 */
public final class HomeAdapterLongClickListener
  implements com.chad.library.adapter.base.listener.OnItemChildClickListener
{
  public final HomePageAdapter adapter;
  
  public HomeAdapterLongClickListener(HomePageAdapter paramHomePageAdapter)
  {
    adapter = paramHomePageAdapter;
  }
  
  @Override
  public final void onItemChildClick(BaseQuickAdapter paramBaseQuickAdapter, View paramView, int paramInt)
  {
    HomePageAdapter localHomePageAdapter = adapter;
    Intrinsics.checkNotNullParameter(localHomePageAdapter, "this$0");
    Intrinsics.checkNotNullParameter(paramBaseQuickAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramView, "view");
    ItemClickListener localItemClickListener = localHomePageAdapter.itemListener;
    // With no itemListener set, the child click is ignored.
    if (localItemClickListener != null) {
      Object localObject = paramBaseQuickAdapter.getData().get(paramInt);
      // A null element at paramInt in the adapter's data throws here, so the listener never receives null.
      Intrinsics.checkNotNull(localObject);
      localItemClickListener.onChildClick(4, paramView, paramInt, localObject);
    }
  }
}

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
  
  public HomeAdapterLongClickListener(HomePageAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onItemChildClick(BaseQuickAdapter listAdapter, View view, int position)
  {
    ItemClickListener listener = adapter.itemListener;
    // With no itemListener set, the child click is ignored.
    if (listener != null) {
      Object item = listAdapter.getData().get(position);
      // A null element at position in the adapter's data throws here, so the listener never receives null.
      Intrinsics.checkNotNull(item);
      listener.onChildClick(4, view, position, item);
    }
  }
}

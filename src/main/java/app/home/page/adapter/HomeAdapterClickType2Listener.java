/*
 * Item-click listener that reads the clicked item and forwards it to the home adapter's
 * itemListener with code 2. When no itemListener is set, the click is ignored.
 */
package app.home.page.adapter;

import android.view.View;

import app.home.scroll.ItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dn.picture.ui.home.adapter.HomePageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterClickType2Listener
  implements com.chad.library.adapter.base.listener.OnItemClickListener
{
  public final HomePageAdapter adapter;
  
  public HomeAdapterClickType2Listener(HomePageAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public final void onItemClick(BaseQuickAdapter listAdapter, View view, int position)
  {
    ItemClickListener listener = adapter.itemListener;
    if (listener != null) {
      // The item is read from the listAdapter that reported the click, not from the home adapter
      // held in the field.
      Object item = listAdapter.getData().get(position);
      // A null element at position in the adapter's data throws here, so onItemClick never receives null.
      Intrinsics.checkNotNull(item);
      listener.onItemClick(2, view, item);
    }
  }
}

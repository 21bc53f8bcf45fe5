/*
 * Click listener bound to one view holder. When the home adapter has an itemListener, it resolves
 * the holder's current adapter position and reads that item from the adapter's data. It then
 * forwards the item through onChildClick with code 1.
 */
package app.home.page.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.scroll.ItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.picture.ui.home.adapter.HomePageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterHolderClickListener
  implements View.OnClickListener
{
  public final HomePageAdapter adapter;
  public final BaseViewHolder holder;
  
  public HomeAdapterHolderClickListener(HomePageAdapter adapter, BaseViewHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View view)
  {
    ItemClickListener listener = adapter.itemListener;
    if (listener != null) {
      int adapterPosition = holder.getAdapterPosition();
      // NO_POSITION means the holder has no current row, so the click is dropped instead of
      // reading index -1.
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      Object item = adapter.getData().get(adapterPosition);
      // A null item throws here, so the listener never receives null.
      Intrinsics.checkNotNull(item);
      listener.onChildClick(1, view, adapterPosition, item);
    }
  }
}

/*
 * Click listener for one view holder that forwards the clicked row to the home adapter's
 * itemListener through onChildClick. It passes code 1, the current adapter position and the item
 * read from adapter.a_4 rather than from getData. Nothing happens when no itemListener is set or
 * the holder has no position.
 */
package app.home.page.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.scroll.ItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.picture.ui.home.adapter.HomePageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapterHolderClickListenerB
  implements View.OnClickListener
{
  public final HomePageAdapter adapter;
  public final BaseViewHolder holder;
  
  public HomeAdapterHolderClickListenerB(HomePageAdapter paramHomePageAdapter, BaseViewHolder paramBaseViewHolder)
  {
    adapter = paramHomePageAdapter;
    holder = paramBaseViewHolder;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    RecyclerView.ViewHolder localViewHolder = holder;
    // Throws when the holder field is null, before the listener lookup.
    Intrinsics.checkNotNullParameter(localViewHolder, "$holder");
    ItemClickListener localItemClickListener = adapter.itemListener;
    if (localItemClickListener != null) {
      Intrinsics.checkNotNullExpressionValue(paramView, "it");
      int adapterPosition = localViewHolder.getAdapterPosition();
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      // The index used here comes from a second getAdapterPosition call, while the listener
      // receives the adapterPosition read above.
      Object localObject = adapter.a_4.get(localViewHolder.getAdapterPosition());
      // A null item throws here, so the listener never receives null.
      Intrinsics.checkNotNull(localObject);
      localItemClickListener.onChildClick(1, paramView, adapterPosition, localObject);
    }
  }
}

/*
 * Wraps a BaseQuickAdapter so that a RecyclerView appears to hold Integer.MAX_VALUE items, mapping
 * each position back to the wrapped adapter with a modulo. Creating and binding view holders is
 * passed on to the wrapped adapter unchanged.
 */
package com.dn.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class InfinitePagerAdapter<T : Any, VH : BaseDataBindingHolder<*>>(val originalAdapter: BaseQuickAdapter<T, VH>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        // With 3 wrapped items, position 7 binds item 1 (7 % 3).
        originalAdapter.onBindViewHolder(holder, position % originalAdapter.itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return originalAdapter.onCreateViewHolder(parent, viewType) as VH
    }

    override fun getItemViewType(position: Int): Int {
        return originalAdapter.getItemViewType(position % originalAdapter.itemCount)
    }
}

/*
 * Item binder for the MultiType adapter whose holders wrap a data binding of the item view. Each
 * bind fills the binding from the item and then applies the pending bindings at once.
 */
package com.calrinex.ui.arch

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * 使用DataBinding来实现ViewItem的绑定，减少findById的逻辑
 */
abstract class ViewBindingViewBinder<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    abstract class DataBindingViewHolder<T, DB : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: DB = DataBindingUtil.bind(itemView)!!

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, item: T) {
        val holder = vh as DataBindingViewHolder<T, *>
        holder.bind(item)
        // executePendingBindings applies the new values right away instead of on the next frame,
        // so the row is measured with its current item.
        holder.binding.executePendingBindings()
    }
}

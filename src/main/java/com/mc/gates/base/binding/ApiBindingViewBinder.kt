/*
 * Holds a protected abstract ViewHolder base whose subclasses wrap a data-bound item view for a
 * RecyclerView.
 */
package com.mc.gates.base.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ApiBindingViewBinder {
    protected abstract class DataBindingViewHolder<T, DB : ViewDataBinding> protected constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}

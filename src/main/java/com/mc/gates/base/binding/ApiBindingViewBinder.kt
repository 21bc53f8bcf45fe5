package com.mc.gates.base.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ApiBindingViewBinder {
    protected abstract class DataBindingViewHolder<T, DB : ViewDataBinding> protected constructor() :
        RecyclerView.ViewHolder(null!!)
}

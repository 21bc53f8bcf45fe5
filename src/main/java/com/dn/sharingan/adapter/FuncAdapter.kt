package com.dn.sharingan.adapter

import app.listener.model.FuncItemData
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.sharingan.databinding.RvLayoutFuncItemBinding

/**
 * Items are bound as Any, so each one must be a FuncItemData or convert throws ClassCastException.
 */
class FuncAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.rv_layout_func_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The holder must be a BaseDataBindingHolder. If no binding is attached, the text is
        // simply not set.
        val _holder = holder as BaseDataBindingHolder<*>
        val funcItemData = item as FuncItemData
        val _binding = _holder.dataBinding as RvLayoutFuncItemBinding?
        _binding?.textView?.text = funcItemData.funcName
    }

}

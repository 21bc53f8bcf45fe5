/*
 * Binds each list item, expected to be a FuncItemData, into an rv_layout_func_item row by writing
 * its funcName into the row's textView through data binding.
 */
package com.dn.sharingan.adapter

import app.listener.model.FuncItemData
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.sharingan.databinding.RvLayoutFuncItemBinding

class FuncAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<RvLayoutFuncItemBinding>>(R.layout.rv_layout_func_item) {

    override fun convert(holder: BaseDataBindingHolder<RvLayoutFuncItemBinding>, item: Any) {
        // If no binding is attached, the text is simply not set.
        val funcItemData = item as FuncItemData
        val _binding = holder.dataBinding
        _binding?.textView?.text = funcItemData.funcName
    }

}

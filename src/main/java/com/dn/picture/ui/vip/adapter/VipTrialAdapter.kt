/*
 * Fills each trial perk row with an icon and a label taken from a CategoryVo item.
 */
package com.dn.picture.ui.vip.adapter

import com.bumptech.glide.Glide
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemVipTrialBinding
import com.dn.stock.http.resp.CategoryVo

class VipTrialAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemVipTrialBinding>>(R.layout.item_vip_trial) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipTrialBinding>, item: Any) {
        holder as BaseDataBindingHolder<ItemVipTrialBinding>
        // Every item must be a CategoryVo; any other type throws ClassCastException.
        val data = item as CategoryVo
        holder.run {
            dataBinding?.run {
                // Glide.with(image) ties the load to the view's host lifecycle, and into(image)
                // replaces any earlier request on the recycled view.
                Glide.with(image).load(data.labelIcon).into(image)
                text.text = data.labelName
            }
        }
    }
}

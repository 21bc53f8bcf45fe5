/*
 * Binds each subscription plan row from a CommodityEntity and styles it as selected or unselected.
 * The selection lives in selectedPosition. convert compares it with each holder's position while
 * drawing, and selectedItem uses it as a data index. Setting it does not redraw rows, so the
 * caller must notify the adapter afterwards.
 */
package com.dn.picture.ui.vip.adapter

import android.graphics.Paint
import app.main.log.LogFacade
import app.purchase.model.CommodityEntity
import app.ui.ext.setTextColorRes
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemVipSubscribeBinding
import kotlin.math.floor

class VipSubscribeAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemVipSubscribeBinding>>(R.layout.item_vip_subscribe) {
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipSubscribeBinding>, item: Any) {
        holder as BaseDataBindingHolder<ItemVipSubscribeBinding>
        // Items are typed Any, but each one must be a CommodityEntity; any other type throws
        // ClassCastException here.
        val subscribe = item as CommodityEntity
        holder.run {
            dataBinding?.run {
                tag.text = subscribe.tag
                title.text = subscribe.feature
                originPrice.text = subscribe.originPriceTxt

                val price = subscribe.price
                // Whole prices drop the decimal part, so 19.0 shows as 19, while 19.9 stays 19.9.
                val isInteger = floor(price) == price
                val priceStr = if (isInteger) price.toInt().toString() else price.toString()
                val msg = "isInteger: [$isInteger] - ($priceStr)"
                LogFacade.scoped("vision:").printer.log("", msg, null)
                salePrice.text = priceStr
                originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // adapterPosition and selectedPosition match only while rows map one-to-one onto
                // data indices.
                val selected = selectedPosition == adapterPosition

                title.setTextColorRes(if (selected) R.color.color_album_eb000000 else R.color.color_black_45)
                salePrice.setTextColorRes(if (selected) R.color.component_theme_color else R.color.color_vip_price_unselected)
                priceUnit.setTextColorRes(if (selected) R.color.component_theme_color else R.color.color_vip_price_unselected)

                cover.setBackgroundResource(
                    if (selected) R.drawable.shape_bg_vip_subscribe_sel else R.drawable.shape_bg_vip_subscribe_nor
                )
            }
        }
    }

    val selectedItem: CommodityEntity?
        get() {
            // getOrNull gives null for an empty list or an out-of-range selectedPosition; an item
            // that is not a CommodityEntity still fails the cast.
            return data.getOrNull(selectedPosition) as CommodityEntity?
        }
}

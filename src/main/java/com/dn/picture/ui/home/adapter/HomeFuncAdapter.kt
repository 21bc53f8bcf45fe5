/*
 * Fills a goods shortcut grid. For each GoodsVo it fades the cover into the icon and shows the
 * label as the name. HomePageAdapter builds it for item type 2 and lays it out in four columns.
 */
package com.dn.picture.ui.home.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemTypeHomePageFuncBinding
import com.dn.stock.http.resp.GoodsVo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class HomeFuncAdapter(data: MutableList<GoodsVo>) :
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<ItemTypeHomePageFuncBinding>>(R.layout.item_type_home_page_func, data) {

    // The feed's nested lists share one view pool, so each list's rows need their own view type.
    override fun getDefItemViewType(position: Int) = R.layout.item_type_home_page_func

    override fun convert(holder: BaseDataBindingHolder<ItemTypeHomePageFuncBinding>, item: GoodsVo) {
        val binding = holder.dataBinding
        // When the holder has no data binding, the row is left unbound.
        binding?.let {
            // 500 is the cross-fade length in milliseconds, so a newly loaded cover fades in over
            // half a second.
            Glide.with(context).load(item.cover)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(it.icon)
            it.name.text = item.label
        }
    }
}

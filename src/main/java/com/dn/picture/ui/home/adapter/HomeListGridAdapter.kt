/*
 * Binds goods into the horizontal two-row grid that HomePageAdapter builds for item type 7. It
 * fades in only each item's cover; labels are not shown.
 */
package com.dn.picture.ui.home.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemTypeHomePageListGridBinding
import com.dn.stock.http.resp.GoodsVo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class HomeListGridAdapter(data: List<GoodsVo>) :
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<ItemTypeHomePageListGridBinding>>(R.layout.item_type_home_page_list_grid, data.toMutableList()) {

    override fun convert(holder: BaseDataBindingHolder<ItemTypeHomePageListGridBinding>, item: GoodsVo) {
        val binding = holder.dataBinding
        binding?.let {
            Glide.with(context).load(item.cover)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(it.cover)

        }
    }
}

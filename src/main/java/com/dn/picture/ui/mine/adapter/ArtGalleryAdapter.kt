/*
 * Binds WorksResp items into the item_art_gallery layout by loading each work's link into ivPhoto
 * with a cross-fade and a loading placeholder. Unlike ArtAdapter it applies no blur, badge or
 * visibility changes.
 */
package com.dn.picture.ui.mine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemArtGalleryBinding
import com.dn.stock.http.resp.WorksResp

class ArtGalleryAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemArtGalleryBinding>>(R.layout.item_art_gallery) {

    override fun convert(holder: BaseDataBindingHolder<ItemArtGalleryBinding>, item: Any) {
        val binding: ItemArtGalleryBinding? =
            (holder as BaseDataBindingHolder<ItemArtGalleryBinding>).dataBinding
        // Items other than WorksResp throw ClassCastException on this cast.
        val data = item as WorksResp
        binding?.apply {
            Glide.with(ivPhoto)
                .load(data.workLink)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.shape_video_loading)
                .into(ivPhoto)
        }
    }
}

/*
 * Binds LikedEntity items into item_art_gallery, loading each cover into ivPhoto with a cross-fade
 * and a placeholder. It registers ivVideo and ivLike for child clicks as CollectionAdapter does,
 * but convert sets no visibility or tint, so those views keep their layout state.
 */
package com.dn.picture.ui.mine.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemArtGalleryBinding
import com.dn.picture.db.entity.LikedEntity

class CollectionGalleryAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemArtGalleryBinding>>(R.layout.item_art_gallery) {

    init {
        addChildClickViewIds(R.id.ivVideo, R.id.ivLike)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemArtGalleryBinding>, item: Any) {
        val binding: ItemArtGalleryBinding? =
            (holder as BaseDataBindingHolder<ItemArtGalleryBinding>).dataBinding
        // Items other than LikedEntity throw on this cast.
        val data = item as LikedEntity
        binding?.apply {
        Glide.with(ivPhoto)
            .asDrawable().load(data.goodCover ?: "")
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.shape_video_loading)
                .into(ivPhoto)
        }
    }
}

/*
 * Binds LikedEntity items into the same item_art_layout cell that ArtAdapter uses, showing the
 * cover image, title, shadow and a like icon tinted by like state. Clicks on ivVideo and ivLike go
 * to the adapter's child click listener, though ivVideo is hidden on every bind.
 */
package com.dn.picture.ui.mine.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemArtLayoutBinding
import com.dn.picture.db.entity.LikedEntity
import lib.modular.base.core.ModularBase

class CollectionAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemArtLayoutBinding>>(R.layout.item_art_layout) {

    init {
        // Registers these child views so BaseQuickAdapter forwards their clicks to the child click
        // listener set by the owner.
        addChildClickViewIds(R.id.ivVideo, R.id.ivLike)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemArtLayoutBinding>, item: Any) {
        val binding: ItemArtLayoutBinding? =
            (holder as BaseDataBindingHolder<ItemArtLayoutBinding>).dataBinding
        // Only LikedEntity items are accepted; other types fail this cast.
        val data = item as LikedEntity
        binding?.apply {
        Glide.with(ivPhoto)
            .asDrawable().load(data.goodCover ?: "")
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.shape_video_loading)
                .into(ivPhoto)
            ivVideo.isVisible = false
            ivLike.isVisible = true
            vShadow.isVisible = true
            tvTitle.text = data.goodName
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_video_like)
            // If the drawable cannot be resolved, ivLike keeps whatever image it had from an
            // earlier bind of the recycled view.
            if (drawable != null) {
                // A likeState of 1 tints the heart with the theme color; any other value uses
                // color_video_ffffff.
                DrawableCompat.setTint(drawable, ResourcesCompat.getColor(
                    ModularBase.app.resources,
                    if (data.likeState == 1) R.color.component_theme_color else R.color.color_video_ffffff,
                    null)
                )
                ivLike.setImageDrawable(drawable)
            }
        }
    }
}

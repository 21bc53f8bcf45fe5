/*
 * Binds LikedEntity items into item_works_layout, the cell WorksAdapter also uses. It loads each
 * cover as a static drawable and tints the like icon by the entity's like state. The Glide request
 * is built from the ImageView's context rather than the view and has no placeholder or transition.
 * On each bind ivVideo is hidden and ivLike shown, and both ids are registered for child clicks.
 */
package com.dn.picture.ui.mine.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemWorksLayoutBinding
import com.dn.picture.db.entity.LikedEntity
import lib.modular.base.core.ModularBase

class LikedAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemWorksLayoutBinding>>(R.layout.item_works_layout) {

    init {
        // These are the snake_case ids of item_works_layout; clicks on them reach the owner's
        // child click listener.
        addChildClickViewIds(R.id.iv_video, R.id.iv_like)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWorksLayoutBinding>, item: Any) {
        val binding: ItemWorksLayoutBinding? =
            (holder as BaseDataBindingHolder<ItemWorksLayoutBinding>).dataBinding
        // The list must hold only LikedEntity; any other item type throws ClassCastException here.
        val data = item as LikedEntity
        binding?.apply {
            val imageView: ImageView = ivPhoto
            val content = data.goodCover ?: ""
            val requestOptions: RequestBuilder<Drawable>.(RequestBuilder<Drawable>) -> Unit = {}
            val builder = Glide.with(imageView.context).asDrawable().load(content)
            requestOptions(builder, builder)
            // Animated images show only their first frame
            builder.set(GifOptions.DISABLE_ANIMATION, true)
            // The animation option must be set before into(), which starts the load with the
            // options then on the builder.
            builder.into(imageView)
            ivVideo.isVisible = false
            ivLike.isVisible = true
            val drawable = ContextCompat.getDrawable(context, R.drawable.icon_video_like)
            // A likeState of 1 gives the theme tint and any other value gives color_video_ffffff.
            // A null drawable leaves ivLike showing its earlier image.
            if (drawable != null) {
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

/*
 * Binds each album grid cell by loading the LocalMedia path into the cell's image view with Glide,
 * as a drawable with GIF animation disabled so animated files appear still. Items must be
 * LocalMedia, and any other type fails the cast.
 */
package com.dn.picture.ui.album.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.dn.picture.databinding.ItemAlbumListBinding

import app.media.album.core.entity.LocalMedia
import vision.image.GlideRequestConfigurer

class ImageAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<*>>(R.layout.item_album_list) {
    override fun convert(holder: BaseDataBindingHolder<*>, item: Any) {
        holder as BaseDataBindingHolder<*>
        item as LocalMedia
        // If the holder has no data binding, no load is started and the cell keeps whatever image
        // it showed before.
        val binding = holder.dataBinding as ItemAlbumListBinding?
        binding?.let {
            val imageView = binding.ivList
            val content = item.path
            val configurer = GlideRequestConfigurer(0, 0, 0, 0)
            val request = Glide.with(imageView.context).asDrawable().load(content)
            configurer.invoke(request, request)
            request.set(GifOptions.DISABLE_ANIMATION, true)
            request.into(imageView)
        }
    }
}

package com.dn.picture.ui.album.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemAlbumListBinding

import app.media.album.core.entity.LocalMedia
import vision.image.GlideRequestConfigurer

/**
 * Every item must be a LocalMedia, or the cast in convert throws.
 */
class ImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_album_list) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<*>
        item as LocalMedia
        // When no binding is attached, nothing is loaded into this row.
        val binding = holder.dataBinding as ItemAlbumListBinding?
        binding?.let {
            val imageView = binding.ivList
            val content = item.path
            val configurer = GlideRequestConfigurer(0, 0, 0, 0)
            val request = e.j.a.b.f(imageView.context).i().C(content)
            configurer.invoke(request, request)
            request.o(e.j.a.n.s.g.h_2.b_4, true)
            request.B(imageView)
        }
    }
}

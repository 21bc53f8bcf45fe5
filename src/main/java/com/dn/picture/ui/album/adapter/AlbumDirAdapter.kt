/*
 * Binds each row of an album-folder list, showing the folder's first image as a still thumbnail
 * next to the folder name. The row whose position equals selectedPosition is drawn in bold with a
 * darker color, and every other row in the regular style. Items are typed Any but cast to
 * LocalMediaFolder, so any other item type fails with a ClassCastException.
 */
package com.dn.picture.ui.album.adapter

import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import com.dn.picture.databinding.ItemAlbumDirBinding

import lib.modular.base.core.ModularBase
import app.media.album.core.entity.LocalMediaFolder
import vision.image.GlideRequestConfigurer

class AlbumDirAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<*>>(R.layout.item_album_dir) {

    /**
     * Index of the highlighted folder, compared with holder.adapterPosition during binding; it
     * starts at 0, so the first row is highlighted until a caller changes it. Changing it does not
     * restyle rows already on screen; a row only picks up the new style when it is bound again.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<*>, item: Any) {
        holder as BaseDataBindingHolder<*>
        item as LocalMediaFolder
        // The binding is cast as nullable; when it is null the row is left unstyled and no image
        // or name is set.
        val binding = holder.dataBinding as ItemAlbumDirBinding?
        binding?.let {
            // The selected folder is shown in bold with a darker text color
            if (selectedPosition == holder.adapterPosition) {
                binding.tvDirName.typeface = Typeface.DEFAULT_BOLD
                binding.tvDirName.setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_album_eb000000,
                        null
                    )
                )
            } else {
                binding.tvDirName.typeface = Typeface.DEFAULT
                binding.tvDirName.setTextColor(
                    ResourcesCompat.getColor(
                        ModularBase.app.resources,
                        R.color.color_album_a6000000,
                        null
                    )
                )
            }

            val imageView = binding.ivDir
            val content = item.firstImagePath
            val configurer = GlideRequestConfigurer(0, 0, 0, 0)
            val request = Glide.with(imageView.context).asDrawable().load(content)
            configurer.invoke(request, request)
            // With GIF animation disabled, an animated cover image shows a single still frame.
            request.set(GifOptions.DISABLE_ANIMATION, true)
            request.into(imageView)
            binding.tvDirName.text = item.name
        }
    }
}

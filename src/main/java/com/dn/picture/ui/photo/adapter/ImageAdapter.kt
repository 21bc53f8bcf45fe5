/*
 * Binds each CategoryVo to a picture_item_image row, loading its labelIcon into ivIcon with Glide,
 * center-cropped, and showing labelName as the text.
 */
package com.dn.picture.ui.photo.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.PictureItemImageBinding
import com.dn.stock.http.resp.CategoryVo
import com.bumptech.glide.Glide

class ImageAdapter :
    BaseQuickAdapter<CategoryVo, BaseDataBindingHolder<PictureItemImageBinding>>(R.layout.picture_item_image) {
    /**
     * Raw ViewPager2 position of the last selected page, not a data index. PageChangeCallback
     * writes it, and PhotoPreviewView steps from it on swipes.
     */
    var currentPosition = 0
    override fun convert(holder: BaseDataBindingHolder<PictureItemImageBinding>, item: CategoryVo) {
        holder.dataBinding?.run {
            Glide.with(ivIcon).load(item.labelIcon).centerCrop().into(ivIcon)
            tvContent.text = item.labelName
        }
    }
}

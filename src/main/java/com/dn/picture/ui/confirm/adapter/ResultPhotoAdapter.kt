/*
 * Binds each CategoryLabelVo to a row showing its goodIcon image and goodName, and marks one row
 * with a thicker stroke. The selection is only the selectedPosition field, compared with the
 * holder's adapter position inside convert. So whoever changes selectedPosition must also have the
 * affected rows rebound.
 */
package com.dn.picture.ui.confirm.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import vision.image.GlideRequestConfigurer
import com.dn.picture.databinding.ItemResultPhotoBinding
import com.dn.stock.http.resp.CategoryLabelVo
import lib.modular.base.core.ModularBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions

class ResultPhotoAdapter :
    BaseQuickAdapter<CategoryLabelVo, BaseDataBindingHolder<ItemResultPhotoBinding>>(R.layout.item_result_photo) {

    /**
     * Adapter position of the highlighted row. Setting it redraws nothing by itself, since convert
     * reads it only when a row is bound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemResultPhotoBinding>, item: CategoryLabelVo) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            val ivPhoto = dataBinding.ivPhoto
            val request = Glide.with(ivPhoto.context).asDrawable().load(item.goodIcon ?: "")
            GlideRequestConfigurer(0, 0, 0, 0).invoke(request, request)
            // Set before into() starts the load, so an animated icon is shown without animation.
            request.set(GifOptions.DISABLE_ANIMATION, true)
            request.into(ivPhoto)
            // 选中项描边 3dp，其余 1dp
            if (holder.adapterPosition == selectedPosition) {
                ivPhoto.setStrokeColorResource(R.color.component_theme_color)
                // Converts dp to whole pixels by adding 0.5 and truncating. At density 3 this
                // branch gives 3*3+0.5 = 9.5, so 9px, and the 1dp branch gives 3.5, so 3px.
                ivPhoto.strokeWidth = (3F * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt().toFloat()
            } else {
                ivPhoto.setStrokeColorResource(R.color.color_video_ffffff)
                ivPhoto.strokeWidth = (1F * ModularBase.app.resources.displayMetrics.density + 0.5F).toInt().toFloat()
            }
            dataBinding.tvName.text = item.goodName
        }
    }
}

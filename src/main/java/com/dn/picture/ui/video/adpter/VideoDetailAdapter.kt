/*
 * Shows saved image records as thumbnails and outlines the one at selectedPosition in the theme
 * color, while every other row gets a transparent stroke.
 */
package com.dn.picture.ui.video.adpter

import com.bumptech.glide.Glide
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemVideoDetailFragmentBinding
import com.dn.picture.db.entity.ImageRecordEntity
import lib.modular.base.core.ModularBase

class VideoDetailAdapter : BaseQuickAdapter<ImageRecordEntity, BaseDataBindingHolder<ItemVideoDetailFragmentBinding>>(R.layout.item_video_detail_fragment) {

    /**
     * Assigning this redraws nothing, so the old and new rows must be notified for the outline to
     * move.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVideoDetailFragmentBinding>, item: ImageRecordEntity) {
        // Loads the file at item.path; the !! throws if the row has no binding.
        Glide.with(context)
            .load(item.path)
            .into(holder.dataBinding?.image!!)
        if (holder.adapterPosition == selectedPosition) {
            holder.dataBinding?.image!!.setStrokeColorResource(R.color.component_theme_color)
        } else {
            holder.dataBinding?.image!!.setStrokeColorResource(android.R.color.transparent)
        }
        // Converts 1 dp to whole pixels with rounding: density 2.75 gives (2.75 + 0.5).toInt() =
        // 3.
        holder.dataBinding?.image!!.strokeWidth = (1 * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
    }
}

/*
 * Binds WorksResp items into item_works_layout, loading each work link into ivPhoto. When the
 * work's isValid() is false, the image is blurred and the VIP badge is shown. Unlike ArtAdapter it
 * ignores audit state and selected ids and sets no placeholder. The typeId passed to the
 * constructor decides the video marker for every item alike.
 */
package com.dn.picture.ui.mine.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemWorksLayoutBinding
import com.dn.stock.http.resp.WorksResp
import jp.wasabeef.glide.transformations.BlurTransformation

class WorksAdapter(
    val typeId: Int
) : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemWorksLayoutBinding>>(R.layout.item_works_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemWorksLayoutBinding>, item: Any) {
        val binding: ItemWorksLayoutBinding? =
            (holder as BaseDataBindingHolder<ItemWorksLayoutBinding>).dataBinding
        // Items other than WorksResp throw ClassCastException on this cast.
        val data = item as WorksResp
        binding?.apply {
            val isValid = data.isValid()
            val model = data.workLink
            val requestManager = Glide.with(ivPhoto)
            val builder = requestManager.load(model)
            if (!isValid) {
                val transform = BlurTransformation(12, 3)
                val options = RequestOptions()
                    .transform(transform)
                builder.apply(options)
            }
            builder
                .into(ivPhoto)
            // A typeId of 1 hides the video marker for all items; any other value shows it,
            // whatever the item's own workType.
            ivVideo.isVisible = typeId != 1
            ivLike.isVisible = false
            vipIcon.isVisible = !isValid
        }
    }
}

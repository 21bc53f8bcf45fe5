/*
 * Binds WorksResp items into the item_art_layout cell, loading each work's link into ivPhoto with
 * Glide. On each bind it reads the audit flag from the service locator and logs it. It then
 * combines that flag with the work's own validity and ExploreState.selectedIds to decide whether
 * the image is blurred and the VIP badge shown. The like and shadow views are hidden, and the
 * video marker follows workType.
 */
package com.dn.picture.ui.mine.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.picture.databinding.ItemArtLayoutBinding
import com.dn.stock.http.resp.WorksResp
import jp.wasabeef.glide.transformations.BlurTransformation
import app.home.state.ExploreState
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.ads.config.audit.AuditConfig as ConfigReader
import app.main.log.LogFacade
import app.modular.ServiceLocator

class ArtAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemArtLayoutBinding>>(R.layout.item_art_layout) {

    override fun convert(holder: BaseDataBindingHolder<ItemArtLayoutBinding>, item: Any) {
        val binding: ItemArtLayoutBinding? =
            (holder as BaseDataBindingHolder<ItemArtLayoutBinding>).dataBinding
        // The list must hold only WorksResp; any other item type throws ClassCastException at this
        // cast.
        val data = item as WorksResp
        binding?.apply {

            val config: ConfigReader? = ServiceLocator.getService(AuditConfig2::class.java, "")
            // When no config service is found, audit counts as true, so every item is treated as
            // valid and shown unblurred.
            val audit = config?.isAudit() ?: true
            val msg = "ConfigUtil, audit=[$audit]"
            LogFacade.scoped("vision:").logger.print("", msg, null)
            // Works that are not valid get a blurred preview and the VIP badge
            val isValid = audit || data.isValid() || ExploreState.selectedIds.contains(data.workLink)
            val model = data.workLink
            val requestManager = Glide.with(ivPhoto)
            val builder = requestManager.load(model)
            // Example: audit false, isValid() false and workLink not in selectedIds gives isValid
            // false, so the blur transform is added and vipIcon shows. Any one of the three being
            // true skips both.
            if (!isValid) {
                val transform = BlurTransformation(12, 3)
                val options = RequestOptions()
                    .transform(transform)
                builder.apply(options)
            }
            builder
                .placeholder(R.drawable.shape_video_loading)
                .into(ivPhoto)
            // Any workType other than exactly "image", including null, shows the video marker.
            ivVideo.isVisible = data.workType != "image"
            ivLike.isVisible = false
            vShadow.isVisible = false
            vipIcon.isVisible = !isValid
        }
    }
}

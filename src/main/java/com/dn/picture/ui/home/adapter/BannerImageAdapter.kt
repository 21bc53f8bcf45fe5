/*
 * Binds one banner slide by loading the cover of the item's goods entity into the slide's image
 * view with Glide. The adapter keeps no state of its own.
 */
package com.dn.picture.ui.home.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.HomeBannerImageBinding
import com.bumptech.glide.Glide
import app.home.model.HomeBannerEntity

class BannerImageAdapter :
    BaseQuickAdapter<HomeBannerEntity, BaseDataBindingHolder<HomeBannerImageBinding>>(R.layout.home_banner_image) {

    override fun convert(holder: BaseDataBindingHolder<HomeBannerImageBinding>, item: HomeBannerEntity) {
        // Each bind starts a new Glide load into the same view, which replaces any earlier request
        // on that view, so a recycled slide does not keep loading an old cover.
        Glide.with(holder.dataBinding!!.imageView.context)
            .load(item.goodsEntity.cover)
            .into(holder.dataBinding!!.imageView)
    }
}

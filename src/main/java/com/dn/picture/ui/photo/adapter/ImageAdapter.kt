package com.dn.picture.ui.photo.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.PictureItemImageBinding
import com.dn.stock.http.resp.CategoryVo
import e.j.a.b
import e.j.a.n.s.c.k_2
import e.j.a.n.s.c.m_2

class ImageAdapter :
    BaseQuickAdapter<CategoryVo, BaseDataBindingHolder<PictureItemImageBinding>>(R.layout.picture_item_image) {
    /**
     * Last position passed to onPageSelected, kept as a raw pager position rather than a data
     * index, so it can exceed data.size.
     */
    var currentPosition = 0
    /**
     * Binds one category: the icon comes from labelIcon and the text from labelName.
     */
    override fun c(holder: BaseDataBindingHolder<PictureItemImageBinding>, item: CategoryVo) {
        holder.dataBinding?.run {
            b.g(ivIcon).k(item.labelIcon).s(m_2.b, k_2()).B(ivIcon)
            tvContent.text = item.labelName
        }
    }
}

/*
 * Fills a horizontal strip of goods. Each row fades in the cover and shows the label. Each row
 * also shows or hides a VIP badge based on the audit setting, which is looked up again on every
 * bind.
 */
package com.dn.picture.ui.home.adapter

import android.view.View
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemTypeHomePageListBinding
import com.dn.stock.http.resp.GoodsVo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.modular.ServiceLocator
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.main.log.LogFacade

class HomeListAdapter(data:MutableList<GoodsVo>):
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<ItemTypeHomePageListBinding>>(R.layout.item_type_home_page_list,data) {

    // The feed's nested lists share one view pool, so each list's rows need their own view type.
    override fun getDefItemViewType(position: Int) = R.layout.item_type_home_page_list

    override fun convert(holder: BaseDataBindingHolder<ItemTypeHomePageListBinding>, item: GoodsVo) {
        val binding = holder.dataBinding
        binding?.let {
            val vip = it.ivVip
            // If no AuditConfig is found, the lookup yields null and audit falls back to true. The
            // badge then stays hidden unless the config reports false.
            val audit = ServiceLocator.get(AuditConfig2::class.java, "")?.audit() ?: true
            val msg = "ConfigUtil, audit=[$audit]"
            // The audit value is logged at verbose level each time a row binds, so a long strip
            // logs once per visible row.
            LogFacade.scoped("vision:").printer.v("", msg, null)
            vip.visibility = if (!audit) View.VISIBLE else View.GONE
            Glide.with(context).load(item.cover)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(it.itemIcon)
            it.itemName.text = item.label
        }
    }
}

/*
 * Binds each interest test option into a list row by showing its text and styling the row as
 * selected or unselected. A row counts as selected only when its adapter position equals
 * selectedPosition. Selected rows get white text on the theme's secondary color, and other rows
 * get grey-toned colors. Setting selectedPosition does not redraw any rows, so the caller must
 * refresh the adapter after changing it.
 */
package com.dn.picture.ui.explore.adapter

import androidx.core.content.res.ResourcesCompat
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemExploreInterestingTestBinding
import com.dn.base.ui.view.ViewBackgroundUtils
import com.dn.picture.db.entity.InterestOption
import app.home.state.ExploreState
import lib.modular.base.core.ModularBase

class InterestTestAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemExploreInterestingTestBinding>>(R.layout.item_explore_interesting_test) {
    //需要选中的回答
    var selectedPosition: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemExploreInterestingTestBinding>, item: Any) {
        // A null binding skips all styling.
        val option = item as InterestOption
        val bindingItem = holder.dataBinding as ItemExploreInterestingTestBinding?
        if (bindingItem != null) {
            val tvContent = bindingItem.tvTestContent
            tvContent.text = option.text

            val currentPosition = holder.adapterPosition
            val finalBgColor: Int
            // A null selectedPosition puts every row in the unselected style; for example,
            // selectedPosition 2 highlights only the row at adapter position 2.
            if (selectedPosition == null || currentPosition != selectedPosition) {
                //未选中
                val unselectedTextColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_b8000000, null)
                tvContent.setTextColor(unselectedTextColor)
                finalBgColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_fff3f3f3, null)
            } else {
                //选中了
                val selectedTextColor = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
                tvContent.setTextColor(selectedTextColor)
                // The selected background comes from ExploreState's current theme and not from a
                // color resource, so it follows theme changes on the next bind.
                finalBgColor = ExploreState.theme.secondaryColor
            }
            // Both branches share one drawable shape, so only the color passed to
            // ViewBackgroundUtils differs between the two states.
            ViewBackgroundUtils.setBackground(tvContent, R.drawable.shape_home_interest_8, finalBgColor)
        }
    }
}

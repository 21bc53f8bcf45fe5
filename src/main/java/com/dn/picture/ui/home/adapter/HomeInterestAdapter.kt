/*
 * Lists interest-test entries. Each row gets the item's label and a colour theme picked from the
 * row's position. The start-test button is registered as a child view, so taps on it go to the
 * child-click listener instead of the item-click one.
 */
package com.dn.picture.ui.home.adapter

import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.picture.databinding.ItemTypeHomePageInterestBinding
import com.dn.base.ui.view.ViewBackgroundUtils
import com.dn.picture.db.entity.InterestTestItem
import app.home.state.ExploreTheme

class HomeInterestAdapter(data: MutableList<InterestTestItem>? = null) :
    BaseQuickAdapter<InterestTestItem, BaseDataBindingHolder<ItemTypeHomePageInterestBinding>>(R.layout.item_type_home_page_interest, data) {

    init {
        addChildClickViewIds(R.id.tv_interest_start_test)
    }

    // The feed's nested lists share one view pool, so each list's rows need their own view type.
    override fun getDefItemViewType(position: Int) = R.layout.item_type_home_page_interest

    override fun convert(holder: BaseDataBindingHolder<ItemTypeHomePageInterestBinding>, item: InterestTestItem) {
        val binding = holder.dataBinding
        binding?.let {
            it.tvInterestName.text = item.label
            // The theme follows the holder's adapter position, not the item. The same item can
            // therefore change colours when rows are inserted or moved above it.
            val theme = ExploreTheme.forIndex(holder.adapterPosition)
            it.container.setCardBackgroundColor(theme.primaryColor)
            it.icon.setImageResource(theme.listBg)
            // The button background reuses one shape drawable tinted with the theme's secondary
            // colour, so it matches the card's primary colour.
            ViewBackgroundUtils.setBackground(
                it.tvInterestStartTest,
                R.drawable.shape_home_interest_30,
                theme.secondaryColor
            )
        }
    }
}

package app.vip.callback.discount

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.vip.adapter.VipSubscribeAdapter
import com.dn.picture.ui.vip.widget.VipSubscribeView
import app.purchase.model.CommodityEntity

/**
 * Applies a tapped subscription item to the view's description and button text, marks it selected
 * and switches the pay type to the item's own.
 */
class SubscribeItemClickListener(
    private val view: VipSubscribeView,
    private val adapter: VipSubscribeAdapter,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the clicked row from the callback's adapter; the cast throws if that item is not a
        // CommodityEntity.
        val model = adapter.data[position] as CommodityEntity
        this.view.binding.descView.text = model.desc
        this.view.binding.btnView.text = model.btnTxt
        // This is the constructor's adapter, not the callback parameter of the same name.
        this.adapter.selectedPosition = position
        // A full refresh redraws every row, so both the old and new selected rows update.
        this.adapter.notifyDataSetChanged()
        this.view.selectPayWay(model.payTypeSel)
    }
}

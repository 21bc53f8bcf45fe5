/*
 * Runs the action of the tapped item in a quick-adapter list whose items are FuncItemData.
 */
package app.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.listener.model.FuncItemData

object ItemClickListener: OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each item must be a FuncItemData; any other type makes the cast throw
        // ClassCastException.
        val func = adapter.data[position]
        (func as FuncItemData).action.invoke()
    }
}

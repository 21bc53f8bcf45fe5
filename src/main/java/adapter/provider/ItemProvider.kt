/*
 * Base for providers that each render one item kind in a multi-type adapter: onCreateViewHolder
 * inflates getDefaultLayoutId into a BaseViewHolder, which convert then fills from an item. Hooks
 * are no-ops by default, and the long-click hooks return false.
 */
package adapter.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView as inflateView

abstract class ItemProvider<T>() {
    /**
     * Must be assigned before it is read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    val headerLayouts: Lazy<ArrayList<Any>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Any>()
    }
    val footerLayouts: Lazy<ArrayList<Any>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Any>()
    }

    @LayoutRes
    abstract fun getDefaultLayoutId(): Int

    /**
     * Separate from getDefaultLayoutId; the default onCreateViewHolder does not use it.
     */
    abstract fun getItemLayoutId(): Int

    open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.inflateView(getDefaultLayoutId()))
    }

    open fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, payloads: MutableList<Any>) {}

    open fun onItemClick(helper: BaseViewHolder, view: View) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View) {}

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }
}

/*
 * Base for binders that create and fill view holders for one item type T in a binder-based
 * adapter. Subclasses supply onCreateViewHolder and convert. The payload and click hooks do
 * nothing by default, and both long-click hooks return false so the event is not consumed.
 */
package adapter.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ItemBinder<T : Any, VH : BaseViewHolder> {
    // Set once the binder is attached to its adapter
    var mContext: Context? = null

    /**
     * The header and footer lists are built only on first access of value, without locking.
     */
    val headerLayouts: Lazy<ArrayList<Any>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Any>()
    }
    val footerLayouts: Lazy<ArrayList<Any>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Any>()
    }

    val context: Context
        get() {
            // Reading context while mContext is still null throws IllegalStateException instead of
            // returning null.
            return this.mContext
                ?: throw IllegalStateException(
                    "This " + this + " has not been attached to BaseBinderAdapter yet.\n" +
                            "                    You should not call the method before onCreateViewHolder()."
                )
        }

    abstract fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH

    abstract fun convert(
        holder: VH,
        data: T
    )

    open fun convertPayloads(
        holder: BaseViewHolder,
        payloads: List<Any>
    ) {
    }

    open fun onItemClick(
        holder: BaseViewHolder,
        view: View
    ) {
    }

    open fun onItemLongClick(
        holder: BaseViewHolder,
        view: View
    ): Boolean {
        return false
    }

    open fun onItemChildClick(
        holder: BaseViewHolder,
        view: View
    ) {
    }

    open fun onItemChildLongClick(
        holder: BaseViewHolder,
        view: View
    ): Boolean {
        return false
    }
}

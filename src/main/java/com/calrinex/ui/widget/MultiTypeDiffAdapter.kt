/*
 * A MultiTypeAdapter whose list is held by an AsyncListDiffer. Assigning items submits the new
 * list, the differ compares old and new with ObjEqDiffCallback, and it reports the changes to this
 * adapter through AdapterListUpdateCallback. DiffListListener is registered to hear when the
 * current list changes.
 */
package com.calrinex.ui.widget

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import com.drakeet.multitype.MultiTypeAdapter
import com.calrinex.ui.impl.ObjEqDiffCallback

class MultiTypeDiffAdapter : MultiTypeAdapter() {

    private var differ: AsyncListDiffer<Any>? = null
    private val listListener: AsyncListDiffer.ListListener<Any> = DiffListListener(this)


    init {
        val diffCallback = ObjEqDiffCallback()
        val diffBuilder = AsyncDifferConfig.Builder(diffCallback).build()
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), diffBuilder)
        differ!!.addListListener(listListener)

        differ!!.submitList(items)
    }

    // Items are held by the differ; the base constructor may read them before it exists.
    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            // submitList is asynchronous, so reading items straight after a set may still return
            // the previous list until the diff is applied.
            differ!!.submitList(value)
        }

    override fun getItemCount(): Int {
        // The count comes from the differ's current list, which moves in step with the change
        // notifications the differ sends to this adapter.
        return differ!!.currentList.size
    }

}

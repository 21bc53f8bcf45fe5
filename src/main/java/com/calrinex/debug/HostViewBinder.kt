/*
 * RecyclerView item binder that inflates debug_host_item and writes each String item into its host
 * text view. DebugEnvironmentFragment registers it for String items.
 */
package com.calrinex.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.littlesweets.R
import com.calrinex.debug.databinding.DebugHostItemBinding
import com.calrinex.ui.arch.ViewBindingViewBinder

class HostViewBinder : ViewBindingViewBinder<String>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val view = inflater.inflate(R.layout.debug_host_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : DataBindingViewHolder<String, DebugHostItemBinding>(itemView) {
        override fun bind(t: String) {
            val b = binding as DebugHostItemBinding
            b.host.text = t
        }
    }
}

/*
 * Callbacks for a tap on a whole item or on a child inside it.
 */
package app.home.scroll

import android.view.View

interface ItemClickListener {
    fun onItemClick(position: Int, view: View, data: Any?)

    fun onChildClick(position: Int, view: View, childPosition: Int, data: Any?)
}

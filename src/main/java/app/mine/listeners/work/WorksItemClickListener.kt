/*
 * Handles a tap on a works list item. The tapped WorksResp is put in the shared key-value store
 * under "common_data". The media type follows the tab type, and then the result page route opens.
 */
package app.mine.listeners.work

import android.view.View
import app.home.state.ExploreState
import app.home.state.ExploreState.MediaType2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.mine.work.WorksItemFragment
import com.dn.stock.http.resp.WorksResp
import app.base.store.KeyValueStore
import app.util.navigate

class WorksItemClickListener(private val fragment: WorksItemFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a WorksResp; any other type throws a ClassCastException.
        val data = adapter.data[position] as WorksResp
        // 共享实例按需创建
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        // The store entry is written before navigation starts.
        KeyValueStore.instance!!.put("common_data", data)
        // Type 1 selects picture; any other type, including 0 or negative values, selects video.
        ExploreState.setMediaType(
            if (fragment.type == 1) MediaType2.Picture
            else MediaType2.Video)

        fragment.requireContext().navigate("/pic_result/page")
    }
}

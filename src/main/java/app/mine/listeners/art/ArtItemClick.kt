/*
 * Handles a tap on an art item. The item is saved under "common_data" in the shared KeyValueStore
 * and the media type is recorded; after that it navigates to the result page.
 */
package app.mine.listeners.art

import android.view.View
import app.util.CoroutineUtils
import app.home.state.ExploreState
import app.base.store.KeyValueStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.mine.art.ArtFragment
import com.dn.stock.http.resp.WorksResp
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 艺术作品条目选中事件处理
 * @param fragment ArtFragment
 */
class ArtItemClick(private val fragment: ArtFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the adapter data is not WorksResp.
        val item = adapter.data[position] as WorksResp

        // 存储作品信息
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        // A missing store instance is created just above and kept as the shared instance, so the
        // put always has a target.
        KeyValueStore.instance!!.put("common_data", item)

        // 记录选中的媒体类型
        val type = if (item.workType == "image") ExploreState.MediaType2.Picture
        else ExploreState.MediaType2.Video
        ExploreState.setMediaType(type)

        // 导航到结果页
        CoroutineUtils.navigate(fragment.requireContext(), "/pic_result/page")
    }

}

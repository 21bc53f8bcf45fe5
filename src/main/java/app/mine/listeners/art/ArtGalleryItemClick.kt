/*
 * Handles a tap on an art gallery item. The WorksResp is stored in the shared KeyValueStore and
 * the media type is set from its workType; only after both does it navigate to the result page.
 */
package app.mine.listeners.art

import android.view.View
import app.util.CoroutineUtils
import app.home.state.ExploreState
import app.base.store.KeyValueStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dn.picture.ui.mine.art.ArtGalleryFragment
import com.dn.stock.http.resp.WorksResp
import com.chad.library.adapter.base.listener.OnItemClickListener

class ArtGalleryItemClick(private val fragment: ArtGalleryFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Throws ClassCastException if the adapter holds anything other than WorksResp.
        val item = adapter.data[position] as WorksResp

        // 存储作品信息
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        KeyValueStore.instance!!.put("common_data", item)

        // 记录选中的媒体类型
        val type = if (item.workType == "image") ExploreState.MediaType2.Picture
        else ExploreState.MediaType2.Video
        // Only an exact "image" maps to Picture; any other workType, including null, gives Video.
        ExploreState.setMediaType(type)

        // 导航到结果页
        CoroutineUtils.navigate(fragment.requireContext(), "/pic_result/page")
    }

}

/*
 * Holds process-wide explore-page state in a singleton. Screens set and read the current
 * selections here: category, label, goods attribution, transfer image and theme. The media mode,
 * which defaults to pictures, decides which goods id is reported. getGoodsId reads the mode stored
 * by setMediaType, so the mode must be set before an id is requested. The ad counters are read
 * from the app config store on each access, and the daily count is keyed by today's date.
 */
package app.home.state

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.main.storage.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.GoodsAscribeResp
import com.dn.stock.http.resp.TransferImageResp
import com.dn.stock.http.resp.WorksResp
import java.text.SimpleDateFormat
import java.util.Date

object ExploreState {
    var currentTag: String? = null
    var transferImage: TransferImageResp? = null
    var category: CategoryVo? = null
    var homeTab = 0
    var categoryLabel: CategoryLabelVo? = null
    var goodsAscribe: GoodsAscribeResp? = null
    val transferImageLive = MutableLiveData<TransferImageResp?>(null)
    private var mediaType = MediaType2.Picture
    var categoryLabels: List<CategoryLabelVo> = listOf()
    var theme: ExploreTheme = ExploreTheme.forIndex(0)
    val selectedIds = mutableSetOf<String>()

    enum class MediaType2(val typeId: Int, val typeName: String) {
        Picture(1, "image"),
        Video(2, "video")
    }

    /**
     * 今天已经看过广告的次数
     */
    val todayAdTimes: Int
        get() {
            val appConfig = AppConfig.store()
            val date = Date(System.currentTimeMillis())
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            Log.d("rowan", "当前时间：" + simpleDateFormat.format(date))
            // Each calendar day gets its own key, so the count starts again at 0 when the date
            // changes, because the lookup defaults to 0.
            return appConfig.getInt(simpleDateFormat.format(date) + ":KEY_DAY_AD_TIME", 0)
        }

    /**
     * 插屏广告次数配置，默认 2
     */
    val plaqueAdTime: Int
        get() = AppConfig.store().getInt("KEY_PLAQUE_AD_TIME", 2)

    fun getGoodsId(worksResp: WorksResp?): String {
        // Video mode prefers the label's goods id and picture mode the category's. Either falls
        // back to the work's id, then to 0, so a missing or unparsable id yields "0".
        return when (mediaType) {
            MediaType2.Video -> {
                (categoryLabel?.goodId?.toLongOrNull()
                    ?: worksResp?.goodId?.toLongOrNull()
                    ?: 0L).toString()
            }

            MediaType2.Picture -> {
                (category?.appGoodsId
                    ?: worksResp?.goodId?.toLongOrNull()
                    ?: 0L).toString()
            }
        }
    }

    fun isPictureMode() = mediaType == MediaType2.Picture

    fun setMediaType(mediaType2: MediaType2) {
        this.mediaType = mediaType2
    }

    fun navigateToHome(context: Context, tab: Int) {
        // homeTab takes the attribution's tab code when one exists, but the route itself receives
        // the tab argument passed in.
        goodsAscribe?.tabCode?.let { homeTab = it }
        ARouter.getInstance().build("/app/main")
            .withInt("home_tab", tab).navigation(context)
    }
}

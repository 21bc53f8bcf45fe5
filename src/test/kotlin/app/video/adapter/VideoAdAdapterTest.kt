package app.video.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.core.bridge.AdBridge
import app.framework.data.privacy.settings.PrivacyPresenter
import app.home.state.AdConfig
import app.modular.ServiceLocator
import app.video.entity.VideoAdEntity
import com.camera.littlesweets.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoAdAdapterTest {

    private class Grid(item: Any) : BaseProviderMultiAdapter<Any>(mutableListOf(item)) {
        init {
            addItemProvider(VideoAdAdapter())
        }

        override fun getItemType(data: List<Any>, position: Int) = 1
    }

    @Test
    fun adItemShowsAFeedAdThroughTheGomoreHandler() {
        ServiceLocator.get(PrivacyPresenter::class.java, "")!!.setPrivacyAgreed(true)
        ServiceLocator.get(AdBridge::class.java, "")!!.configure(AdConfig.adConfig)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val entity = VideoAdEntity()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = Grid(entity)
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(entity.request)
        val item = list.getChildAt(0)
        val slot = item.findViewById<ViewGroup>(R.id.fl_ad_contain).getChildAt(0) as ViewGroup
        assertEquals(1, slot.childCount)
        assertEquals(View.GONE, item.findViewById<View>(R.id.iv_loading).visibility)
    }
}

/*
 * A like saved through one VideoHomeModel must reach a second instance through the database
 * observer, which then marks matching items liked; an unlike must clear the mark again. settle
 * gives background writes and observers a fixed amount of time instead of polling a condition.
 */
package com.dn.picture.ui.video.vm

import android.os.Looper
import app.picture.video.home.model.VideoHomeObserver
import app.video.entity.TabVideoEntity
import com.dn.picture.db.LocalDatabase
import com.dn.stock.http.resp.CategoryLabelVo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoHomeModelTest {

    /**
     * Each of the 30 rounds sleeps 10 ms and then idles the main looper, about 300 ms in all.
     */
    private fun settle() = repeat(30) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun likeSurvivesReopeningAndUnlikeClearsIt() {
        val label = CategoryLabelVo("g7", "Goods", "cover", "icon", "label", "url")
        VideoHomeModel().updateLikedStatus(true, label)
        settle()

        // A fresh model can learn about the earlier like only through VideoHomeModelObserver, fed
        // from LocalDatabase.observable.
        val reopened = VideoHomeModel()
        LocalDatabase.observable().observeForever(VideoHomeObserver(reopened))
        settle()
        // The item starts unliked, so a true flag afterwards shows that applyLikedStatus set it.
        val item = TabVideoEntity(label, false)
        reopened.applyLikedStatus(listOf(item))
        assertTrue(item.isLike)

        reopened.updateLikedStatus(false, label)
        settle()
        // The same item is reused, so applyLikedStatus must also turn the flag off, not only on.
        reopened.applyLikedStatus(listOf(item))
        assertFalse(item.isLike)
    }
}

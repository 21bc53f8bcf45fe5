/*
 * Fills a caller-supplied map with shared ad tracking fields. It writes base ad info when present,
 * a first-day flag, the first open time, activation counts and exposure counts. Keys already in
 * the map are overwritten. firstOpenTime keeps its initial value until update() is called.
 */
package ad.track

import androidx.collection.ArrayMap
import app.ads.core.report.meta.AdBaseInfo
import app.ipu.stats.IpuRepository
import app.main.log.LogFacade
import app.stats.active.ActiveTimesHolder
import app.stats.install.ActiveClock
import app.stats.install.InstallStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal object AdTrackParams {

    val logger = LogFacade.getTaggedLogger(":Modular:groMore:ev")

    @JvmStatic
    fun putBaseInfo(baseInfo: AdBaseInfo?, data: ArrayMap<String, Any>) {
        baseInfo?.let {

            data["space_id"] = baseInfo.spaceId
            data["space_id_name"] = baseInfo.spaceIdName
            data["space_id_type"] = baseInfo.spaceIdType
            data["ad_module_name"] = baseInfo.adModuleName
            data["ad_type"] = baseInfo.adType
            data["space_request_id"] = baseInfo.spaceRequestId
            data["rit_request_id"] = baseInfo.ritRequestId
            data["crowdId"] = baseInfo.crowdId
            data["rit_id"] = baseInfo.ritId
            data["source_name"] = baseInfo.sourceName
            data["bidding_type"] = baseInfo.biddingType
        }
        val record = InstallStore.current().record()
        val installTime = (record?.installTime ?: 0L)
        var isFisrtDay = true
        // A missing or zero install time leaves isFisrtDay true. Otherwise the day is compared in
        // the default time zone, so an install on day 45 at 23:50 read on day 46 at 00:10 gives
        // false.
        if (installTime > 0) {
            val now = Calendar.getInstance()
            val instance = Calendar.getInstance()
            instance.setTimeInMillis(installTime)
            isFisrtDay =
                now.get(Calendar.YEAR) == instance.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == instance.get(Calendar.DAY_OF_YEAR)
        }

        // Written as true on every call, whatever the install record holds.
        data["is_first_install"] = true
        data["is_first_day"] = isFisrtDay

        data["first_open_time"] = firstOpenTime.formattedTime

        ActiveTimesHolder.counter.run {
            data["active_times_all"] = totalCount()
            data["active_times_today"] = todayCount()
        }

        IpuRepository.run {
            data["ad_show_times_all"] = adExposeTotal
            data["video_ad_show_times_all"] = videoExposeTotal
            data["ad_show_times_today"] = curAdExposeNum
            data["video_ad_show_times_today"] = curVideoExposeNum
        }
    }

    val firstOpenTime = FirstOpenTimeHolder()

    class FirstOpenTimeHolder {
        var formattedTime: String = ""

        // Formats ActiveClock.activeTime() as "yyyy-MM-dd HH:mm:ss" in the default locale,
        // building the formatter under the holder's lock. The result is visible only after this
        // method has run.
        fun update() {
            synchronized(this) {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                formattedTime = formatter.format(Date(ActiveClock.activeTime()))
            }
        }
    }
}

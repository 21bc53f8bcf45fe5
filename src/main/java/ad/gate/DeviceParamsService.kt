/*
 * Supplies device and usage parameters to the gate ad source. getParams reads the stored open time
 * and derives a retention code from it. It packs that code with the OS, the brand, a VPN flag and
 * six IpuRepository counters into a new GateParams on each call. show and load only pass through
 * to the interface defaults.
 */
package ad.gate

import android.content.Context
import android.os.Build
import ad.track.AdTrackParams
import app.ads.base.GateAdSource
import app.ads.base.params.GateParams
import app.ads.common.request.AdRequest
import app.ipu.stats.IpuRepository
import base.app.AppContext
import base.data.store.OpenTimeStore
import base.device.info.DeviceInfo
import com.didi.drouter.annotation.Service
import java.util.Calendar

@Service(cache = 2, function = [GateAdSource::class])
class DeviceParamsService : GateAdSource {

    override fun show(context: Context, params: AdRequest?, loadFirst: Boolean) {
        super.show(context, params, loadFirst)
    }

    override fun load(context: Context, params: AdRequest?, loadFirst: Boolean) {
        super.load(context, params, loadFirst)
    }

    override fun getParams(): GateParams {
        val openTime = OpenTimeStore.get()
        val gtParams = run {
            // With no stored open time (zero or below) the flag stays true, so the code sent is 1.
            var retained: Boolean = true
            // Same calendar day as the stored open time counts as retained
            if (openTime > 0) {
                // firstOpenTime is updated only when an open time was stored.
                AdTrackParams.firstOpenTime.update()
                val current = Calendar.getInstance()
                val first = Calendar.getInstance()
                first.timeInMillis = openTime
                // The year and day of year are compared. Example: stored day 45 and today day 45 give
                // 1; today day 46 gives 2.
                retained = (current[Calendar.YEAR] == first[Calendar.YEAR] &&
                        current[Calendar.DAY_OF_YEAR] == first[Calendar.DAY_OF_YEAR])
            }
            // Arguments are positional: retention code, OS, brand, VPN flag as 1 or 0, then the
            // six counters as read at this moment.
            GateParams(
                if (retained) 1 else 2,
                DeviceInfo.os(),
                Build.BRAND, if (DeviceInfo.isVpnOn(AppContext.getContext())) 1 else 0,
                IpuRepository.counter1,
                IpuRepository.counter2,
                IpuRepository.counter3,
                IpuRepository.counter4,
                IpuRepository.counter5,
                IpuRepository.counter6
            )
        }
        return gtParams
    }

    override val tag: String
        get() = "GateParamsService"

}

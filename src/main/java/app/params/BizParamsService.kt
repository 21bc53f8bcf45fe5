/*
 * Registered as the business ad source, it supplies ad business parameters built from a fixed id
 * and the brand from channel info. Its init and release only delegate to the interface defaults.
 */
package app.params

import android.content.Context
import com.didi.drouter.annotation.Service
import app.ads.base.BizAdSource
import app.ads.base.params.BizParams
import app.ads.request.AdRequest
import app.shell.stock.base.channel.ChannelReader

@Service(
    function = [BizAdSource::class],
    cache = 2,
    priority = 1

)
class BizParamsService : BizAdSource {

    override fun init(context: Context, environment: AdRequest?, shouldRun: Boolean) {
        super.init(context, environment, shouldRun)
    }

    /**
     * A new BizParams is built on every read. UserActiveCoroutine reads apkVersion from it.
     */
    override val params: BizParams?
        get() {
            // 品牌取自渠道信息，缺省为 XIAO_MI
            val brand = ChannelReader.getChannelInfo()?.b?.get("BRAND")
            // Falls back to a fixed default brand when channel info or its BRAND entry is missing.
            return BizParams("20003", brand ?: "XIAO_MI")
        }


    override fun release(context: Context, environment: AdRequest?, shouldRun: Boolean) {
        super.release(context, environment, shouldRun)
    }


    override fun getTag(): String {
        return "BizParamsService"
    }
}

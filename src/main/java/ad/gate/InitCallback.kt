/*
 * Receives the TTAdSdk init result: success sets GMAdManagerHolder.initialized and pushes true
 * into initState, while fail only clears the flag and leaves initState as it was.
 */
package ad.gate

import com.bytedance.sdk.openadsdk.TTAdSdk

class InitCallback : TTAdSdk.Callback {

    override fun fail(code: Int, msg: String?) {
        GMAdManagerHolder.logger.error("init fail:$msg")
        GMAdManagerHolder.initialized.set(false)
    }

    override fun success() {
        GMAdManagerHolder.logger.info("init success")
        GMAdManagerHolder.initialized.set(true)
        GMAdManagerHolder.initState.value = true
    }

}

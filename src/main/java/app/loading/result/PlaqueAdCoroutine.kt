/*
 * Runs the "plaque" ad step before leaving the loading screen, then saves the new-guide flag,
 * navigates to the result page and finishes the activity. invoke suspends on a cancellable
 * continuation held by PlaqueTriggerCallback. The ad is skipped in audit mode, when no AdBridge
 * service is found, or for VIP users. Otherwise it is shown only when ExploreState.plaqueAdTime is
 * a multiple of 3. The PlaqueAdListener gets PlaqueIncreaseCallback as onCloseAction and
 * PlaqueTriggerCallback as onDoneAction. If the coroutine is cancelled while suspended, a
 * CancellationException skips everything after the suspension.
 */
package app.loading.result

import app.ads.core.bridge.AdBridge
import app.ads.core.bridge.host.ActivityHost
import app.ads.core.bridge.host.AdHost
import app.ads.config.audit.AuditConfig as AuditConfig2
import app.main.log.LogFacade
import app.util.CoroutineUtils
import app.modular.ServiceLocator
import app.home.state.AdConfig
import app.home.state.ExploreState
import app.picture.confirm.face.PlaqueAdListener
import app.picture.confirm.face.PlaqueIncreaseCallback
import app.picture.confirm.face.PlaqueTriggerCallback
import com.dn.picture.ui.vip.VipManager
import app.base.store.KeyValueStore
import com.dn.picture.ui.confirm.PictureLoadingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import vision.log.log

internal class PlaqueAdCoroutine(private val fragment: PictureLoadingFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is a lambda, so requireActivity() and the ActivityHost are only reached in the
        // branch that shows the ad.
        val adHost: () -> AdHost = {
            ActivityHost(fragment.requireActivity())
        }
        log(msg = "plaque -> showPlaque().")
        // onAdClosed holds the continuation. Each branch either runs it or hands it to the ad
        // listener, else the coroutine stays suspended.
        suspendCancellableCoroutine<Boolean> { continuation ->
            val onAdClosed = PlaqueTriggerCallback(continuation)
            val onAdShown = PlaqueIncreaseCallback()
            // Without an audit config the app is treated as being in audit.
            val auditConfig = ServiceLocator.get(AuditConfig2::class.java, "")
            val audit = auditConfig?.isAudit() ?: true
            LogFacade.scoped("vision:").printer.print("", "ConfigUtil, audit=[$audit]", null)
            val adService = if (audit) null else ServiceLocator.get(AdBridge::class.java, "")
            // Without an ad service (always so in audit), or for a VIP user, no ad is shown and the
            // close callback runs directly.
            if (adService == null || VipManager.isVip()) {
                log(msg = "plaque -> adService=[$adService], vip=[${VipManager.isVip()}].")
                // Returning from the block does not resume the coroutine; it stays suspended until
                // the held continuation is resumed.
                onAdClosed.run()
                return@suspendCancellableCoroutine
            } else {
                val plaqueAdTime = ExploreState.plaqueAdTime
                // Worked values: plaqueAdTime 0, 3 or 6 shows the ad, while 1, 2, 4 or 5 take the
                // no-ad branch.
                val isExposure = ExploreState.plaqueAdTime % 3 == 0
                log(msg = "plaque -> shouldShowPlaque=[$isExposure], plaqueAdTime=[$plaqueAdTime].")
                if (isExposure) {
                    // 展示Plaque广告
                    adService.showAd(
                        spaceId = "plaque",
                        ritId = AdConfig.plaqueVideoSlot.slotId,
                        adHost = adHost(),
                        displayListener = null,
                        showCallback = PlaqueAdListener(
                            onCloseAction = onAdShown,
                            onDoneAction = onAdClosed
                        )
                    )
                } else {
                    log(msg = "plaque -> incrementPlaqueAdTime and wait.")
                    // With no ad shown, both actions run synchronously in this order inside the
                    // suspension block.
                    onAdShown.run()
                    onAdClosed.run()
                }
            }
        }
        // This is reached only after the continuation is resumed, so the store write, navigation
        // and finish all follow the ad step.
        KeyValueStore.getInstance().put(
            key = "KEY_NEW_GUIDE",
            value = fragment.isNewGuide
        )
        CoroutineUtils.navigateTo(
            context = fragment.requireContext(),
            path = "/pic_result/page"
        )
        fragment.requireActivity().finish()
    }
}

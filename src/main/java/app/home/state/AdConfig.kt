/*
 * Declares four ad slot positions and bundles them, in the order splash, free video, plaque video
 * and message, with an app id into one shared ad configuration.
 */
package app.home.state

import app.ads.core.bridge.model.AdPosition

object AdConfig {

    val splashSlot = AdPosition("splash", "1", "YOUR_SPLASH_SLOT_ID", "splash")
    val freeVideoSlot = AdPosition("free_video", "2", "YOUR_FREE_VIDEO_SLOT_ID", "video")
    val plaqueVideoSlot =
        AdPosition("plaque_video", "3", "YOUR_PLAQUE_VIDEO_SLOT_ID", "plaque")
    val messageSlot = AdPosition("message", "4", "YOUR_MESSAGE_SLOT_ID", "msg")
    val adConfig = app.ads.core.bridge.model.AdConfig(
        "YOUR_AD_APP_ID",
        listOf(
            splashSlot, freeVideoSlot, plaqueVideoSlot, messageSlot
        )
    )
}

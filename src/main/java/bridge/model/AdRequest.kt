package bridge.model

/** The params of the page's loadAd / showAd commands. */
data class AdRequest(val adId: String)

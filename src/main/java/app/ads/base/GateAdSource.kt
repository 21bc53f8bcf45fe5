package app.ads.base

import app.ads.base.params.GateParams

/**
 * 需要 Gate 范式 Trait 的广告接口模板。
 */
interface GateAdSource : AdSource {
    /**
     * Nullable, so gate exposure and eCPM counts may be unavailable.
     */
    val params: GateParams?
}

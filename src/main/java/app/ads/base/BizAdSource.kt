package app.ads.base

import app.ads.base.params.BizParams

/**
 * 需要业务特征 Trait 的广告接口模板。
 */
interface BizAdSource : AdSource {
    /**
     * Nullable, so callers must handle a source without business parameters.
     */
    val params: BizParams?
}

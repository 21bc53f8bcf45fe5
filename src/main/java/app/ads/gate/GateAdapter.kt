package app.ads.gate

import app.ads.base.AdSource

/**
 * Gate Adapter 基础接口
 */
interface GateAdapter : AdSource

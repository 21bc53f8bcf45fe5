package app.ads.slot

import app.ads.base.AdSource

/**
 * Slot Adapter 基础接口
 */
interface SlotAdapter : AdSource

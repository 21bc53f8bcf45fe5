/*
 * Gives an ad its Activity and parent container; either may be null.
 */
package app.ads.core.bridge.host

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告展示所需的宿主上下文接口holder
 */
interface AdHost {
    fun getActivity(): Activity?
    fun getParent(): ViewGroup?
}

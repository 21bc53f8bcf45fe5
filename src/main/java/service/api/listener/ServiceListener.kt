package service.api.listener

import android.view.View

/**
 * What a service event handler tells its caller: the view it made, shown, clicked, dismissed,
 * failed, a link to open and a result.
 */
interface ServiceListener {
    fun forward(url: String)
    fun onClicked()
    fun dismiss()
    fun onFailed(error: Int, message: String)
    fun onShow()
    fun loadFinish(adView: View?, arg1: Any?)
    fun onResult(result: String)
}

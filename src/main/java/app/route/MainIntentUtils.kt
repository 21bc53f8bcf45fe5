package app.route

import android.content.Context
import app.util.CoroutineUtils

/** Opens the app's main pages from a widget that holds only a Context. */
object MainIntentUtils {
    /** The VIP centre, where making for free with a reward video sits beside the VIP goods. */
    @JvmStatic
    fun intentToVip(context: Context) = CoroutineUtils.navigate(context, "/vision_picture/subscribe/center/page")
}

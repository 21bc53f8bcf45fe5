package app.common.display

import android.content.res.Resources
import kotlin.math.max

/** Screen sizes in px, for dialogs, ad slots and image decoding. */
object AdSizes {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The size an ad's image is accepted at: the whole screen. */
    @JvmStatic
    fun getWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getHeight(): Int = getScreenHeight()

    /** The longest edge a decoded image needs: the screen's longer side. */
    @JvmStatic
    fun getMaxSize(): Int = max(getScreenWidth(), getScreenHeight())
}

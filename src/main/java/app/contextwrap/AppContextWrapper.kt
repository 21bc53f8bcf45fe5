/*
 * A plain ContextWrapper around the application context, adding no overrides.
 */
package app.contextwrap

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(base: Context) : ContextWrapper(base)

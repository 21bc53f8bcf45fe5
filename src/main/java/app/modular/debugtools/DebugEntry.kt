package app.modular.debugtools

import android.content.Context
import app.main.storage.PrefsStore

/**
 * What the debug key dialog needs: where to note that the key was given, under which key, and the
 * context that opens the debug menu.
 */
class DebugEntry(
    @JvmField val context: Context,
    @JvmField val storage: PrefsStore,
    @JvmField val debugKey: String,
)

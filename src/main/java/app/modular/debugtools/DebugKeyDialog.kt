/*
 * Gates the debug menu behind a key prompt. If the "debug" store holds true under "debugKey", the
 * menu opens at once. Otherwise a dialog asks for the key, and its OK button goes to
 * DebugKeyDialogListener with the input field and the entry.
 */
package app.modular.debugtools

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.main.storage.AppConfig
import com.calrinex.debug.DebugActivity
import com.didi.drouter.annotation.Service

/**
 * The PayDialog service: asks for the debug key, and opens the debug menu once it was given.
 */
@Service(function = [PayDialog::class], cache = 2)
class DebugKeyDialog : PayDialog {
    override fun show(activity: FragmentActivity) {
        val entry = DebugEntry(activity, AppConfig.getStore("debug"), "debugKey")
        if (entry.storage.getBoolean(entry.debugKey, false)) {
            activity.startActivity(Intent(activity, DebugActivity::class.java))
            return
        }
        // The same EditText serves as the dialog's view and is handed to the OK listener.
        val editText = EditText(activity)
        AlertDialog.Builder(activity)
            .setTitle("debug key")
            .setView(editText)
            .setPositiveButton(android.R.string.ok, DebugKeyDialogListener(editText, entry))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

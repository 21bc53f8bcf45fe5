/*
 * Handles the confirm button of a key-entry dialog: it reads the typed key, clears the field,
 * compares it with a key built from the current date, and on a match records a flag in storage and
 * opens the debug activity. A mismatch, or any non-debug build, only shows a toast.
 */
package app.modular.debugtools;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.calrinex.debug.DebugActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.build.BuildFlags;
import app.base.ui.toast.ToastUtil;

public final class DebugKeyDialogListener implements DialogInterface.OnClickListener {
    public final EditText editText;

    public final DebugEntry entry;

    public DebugKeyDialogListener(EditText editText, DebugEntry entry) {
        this.editText = editText;
        this.entry = entry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String input = editText.getText().toString();
        // Dismissing and clearing before the check means the typed text does not stay in the
        // field, whether or not it matches.
        dialogInterface.dismiss();
        editText.setText("");
        // The expected key is a fixed prefix followed by today's date (yyMMdd); it is taken in debug builds only
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("debugkey");
        Date currentTime = new Date();
        // The pattern gives six digits (two each for year, month and day) in local time, so the
        // expected key changes at local midnight.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyMMdd", Locale.getDefault());
        String timestamp = dateFormatter.format(currentTime);
        stringBuilder.append(timestamp);
        // Both conditions must pass: in a non-debug build this branch rejects even the correct
        // key.
        if (!BuildFlags.getDebug() || !input.equals(stringBuilder.toString())) {
            ToastUtil.show("密码错误");
            return;
        }
        // The flag is written under the entry's own key before the activity is started from the
        // entry's context.
        entry.storage.setBoolean(entry.debugKey, true);
        Intent intent = new Intent(entry.context, DebugActivity.class);
        entry.context.startActivity(intent);
    }
}

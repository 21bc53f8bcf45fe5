/*
 * IOException for API failures that carries a server status code and server message alongside the
 * usual message and cause.
 */
package app.service.http.converter.envelope;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ApiException extends IOException {
    public final int statusCode;
    public final String serverMessage;

    public ApiException(String message, Throwable reason, int statusCode, String serverMessage) {
        super(message, reason);
        this.statusCode = statusCode;
        this.serverMessage = serverMessage;
    }

    @Nullable
    @Override
    public String getMessage() {
        // The suffix is added when the code is nonzero or the server message is non-empty; for
        // code 500 and message busy, the result is the base message followed by
        // [code:500,msg:busy].
        if (statusCode != 0 || !TextUtils.isEmpty(serverMessage)) {
            StringBuilder sb = new StringBuilder();
            sb.append(super.getMessage());
            sb.append(" [");
            sb.append("code:").append(statusCode).append(",msg:").append(serverMessage).append("]");
            return sb.toString();
        } else {
            return super.getMessage();
        }
    }
}

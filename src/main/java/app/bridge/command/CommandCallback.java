/*
 * Receives a string result through Android's ValueCallback and only logs it at info level under
 * the "[CommandBridge]" tag, using the bridge's logger.
 */
package app.bridge.command;

import android.webkit.ValueCallback;

import app.main.log.LogFacade;
import com.selradex.bridge.bridge.CommandBridge;

public final class CommandCallback implements ValueCallback<String> {
    public final CommandBridge bridge;

    public CommandCallback(CommandBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onReceiveValue(String value) {
        LogFacade.Logger logger = this.bridge.getLogger();
        logger.getDelegate().i("[CommandBridge]", "valueCallback=[" + value + "]", null);
    }
}

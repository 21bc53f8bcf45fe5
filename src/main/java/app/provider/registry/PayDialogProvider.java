package app.provider.registry;

import android.content.Context;

import app.modular.debugtools.DebugKeyDialog;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new DebugKeyDialog (the PayDialog service) on every call and ignores the context.
 */
public class PayDialogProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new DebugKeyDialog();
    }
}

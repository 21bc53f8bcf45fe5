/*
 * Returns a new UiService for each newInstance call; the Context goes unused.
 */
package app.provider.registry;

import android.content.Context;

import app.core.ui.UiService;
import app.provider.spi.ModuleProvider;

public class UiServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new UiService();
    }
}

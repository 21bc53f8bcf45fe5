/*
 * Builds a new CoreService whenever newInstance is called; the Context argument is unused.
 */
package app.provider.registry;

import android.content.Context;

import app.core.CoreService;
import app.provider.spi.ModuleProvider;

public class CoreServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new CoreService();
    }
}

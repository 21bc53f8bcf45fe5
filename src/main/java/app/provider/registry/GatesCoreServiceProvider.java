/*
 * Creates a new GatesCoreService on each newInstance call, ignoring the passed Context.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import gates.core.GatesCoreService;

public class GatesCoreServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GatesCoreService();
    }
}

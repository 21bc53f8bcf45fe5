/*
 * Returns a new GateService for each newInstance call; the given Context is ignored.
 */
package app.provider.registry;

import android.content.Context;

import ad.gate.GateService;
import app.provider.spi.ModuleProvider;

public class GateServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GateService();
    }
}

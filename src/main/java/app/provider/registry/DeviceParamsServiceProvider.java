/*
 * Creates a fresh DeviceParamsService on each newInstance call; the supplied Context is not used
 * at all.
 */
package app.provider.registry;

import android.content.Context;

import ad.gate.DeviceParamsService;
import app.provider.spi.ModuleProvider;

public class DeviceParamsServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new DeviceParamsService();
    }
}

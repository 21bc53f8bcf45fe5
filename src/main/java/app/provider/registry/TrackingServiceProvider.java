/*
 * Hands out a fresh TrackingService every time newInstance runs; the given Context is left unused.
 */
package app.provider.registry;

import android.content.Context;

import app.core.tracking.TrackingService;
import app.provider.spi.ModuleProvider;

public class TrackingServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new TrackingService();
    }
}

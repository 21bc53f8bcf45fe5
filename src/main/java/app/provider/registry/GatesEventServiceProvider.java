/*
 * Builds a fresh GatesEventService whenever newInstance is called; the supplied Context is left
 * unused.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import gates.event.GatesEventService;

public class GatesEventServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GatesEventService();
    }
}

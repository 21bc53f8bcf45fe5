/*
 * Creates a new CacheService on every newInstance call, ignoring the supplied Context argument.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.cache.CacheService;

public class CacheServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new CacheService();
    }
}

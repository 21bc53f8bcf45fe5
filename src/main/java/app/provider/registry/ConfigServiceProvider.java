/*
 * Returns a fresh ConfigService for each newInstance call; the given Context is not read.
 */
package app.provider.registry;

import android.content.Context;

import app.core.config.ConfigService;
import app.provider.spi.ModuleProvider;

public class ConfigServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new ConfigService();
    }
}

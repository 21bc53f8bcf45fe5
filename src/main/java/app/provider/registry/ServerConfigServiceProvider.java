package app.provider.registry;

import android.content.Context;

import app.sdk.config.app.server.ServerConfigService;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new ServerConfigService on every call and ignores the context.
 */
public class ServerConfigServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new ServerConfigService();
    }
}

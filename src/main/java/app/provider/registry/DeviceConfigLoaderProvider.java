package app.provider.registry;

import android.content.Context;

import app.ads.sdk.config.DeviceConfigLoader;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new DeviceConfigLoader on every call and ignores the context.
 */
public class DeviceConfigLoaderProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new DeviceConfigLoader();
    }
}

package app.provider.registry;

import android.content.Context;

import app.sdk.config.app.channel.ChannelSettings;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new ChannelSettings on every call and ignores the context.
 */
public class ChannelSettingsProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new ChannelSettings();
    }
}

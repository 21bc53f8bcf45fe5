package app.provider.registry;

import android.content.Context;

import app.framework.data.privacy.settings.PrivacyService;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new PrivacyService on every call and ignores the context.
 */
public class PrivacyServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new PrivacyService();
    }
}

/*
 * Returns a new SdkService whenever newInstance is called; the supplied Context is unused.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.sdk.SdkService;

public class SdkServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new SdkService();
    }
}

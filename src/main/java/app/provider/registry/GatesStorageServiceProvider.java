/*
 * Returns a new GatesStorageService for every newInstance call; the given Context is not used
 * here.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import gates.storage.GatesStorageService;

public class GatesStorageServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GatesStorageService();
    }
}

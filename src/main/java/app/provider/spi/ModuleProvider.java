package app.provider.spi;

import android.content.Context;

/**
 * Creates the service class of one registry entry (app.provider.registry).
 */
public interface ModuleProvider {
    Object newInstance(Context context);
}

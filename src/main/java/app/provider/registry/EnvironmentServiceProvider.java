/*
 * Hands out a new EnvironmentService every time newInstance runs; the passed Context is left
 * unused.
 */
package app.provider.registry;

import android.content.Context;

import app.environment.EnvironmentService;
import app.provider.spi.ModuleProvider;

public class EnvironmentServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new EnvironmentService();
    }
}

/*
 * Builds a fresh StatService on every newInstance call; the passed Context is ignored.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.stat.StatService;

public class StatServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new StatService();
    }
}

/*
 * Creates a new MiscService on every newInstance call; the Context argument is ignored.
 */
package app.provider.registry;

import android.content.Context;

import app.misc.MiscService;
import app.provider.spi.ModuleProvider;

public class MiscServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new MiscService();
    }
}

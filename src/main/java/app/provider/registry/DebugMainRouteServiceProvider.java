package app.provider.registry;

import android.content.Context;

import com.dn.sharingan.DebugMainRouteService;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new DebugMainRouteService on every call and ignores the context.
 */
public class DebugMainRouteServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new DebugMainRouteService();
    }
}

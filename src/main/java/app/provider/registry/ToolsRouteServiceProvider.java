package app.provider.registry;

import android.content.Context;

import com.dn.sharingan.ToolsRouteService;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new ToolsRouteService on every call and ignores the context.
 */
public class ToolsRouteServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new ToolsRouteService();
    }
}

package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import com.components.gromore.GromoreEventHandler;

/**
 * Returns a new GromoreEventHandler on every call and ignores the context.
 */
public class GromoreEventHandlerProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GromoreEventHandler();
    }
}

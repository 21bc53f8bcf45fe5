/*
 * Hands out a fresh HttpApiRegistrar each time newInstance runs; the passed Context is left
 * unused.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.http.HttpApiRegistrar;

public class HttpApiRegistrarProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new HttpApiRegistrar();
    }
}

/*
 * Supplies a fresh NetworkService for each newInstance call, without reading the given Context.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.net.NetworkService;

public class NetworkServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new NetworkService();
    }
}

/*
 * Supplies a new DataService on every newInstance call, without using the passed Context.
 */
package app.provider.registry;

import android.content.Context;

import app.provider.spi.ModuleProvider;
import app.service.data.DataService;

public class DataServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new DataService();
    }
}

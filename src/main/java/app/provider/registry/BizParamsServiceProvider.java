/*
 * Hands out a fresh BizParamsService each time newInstance runs; the Context goes unused.
 */
package app.provider.registry;

import android.content.Context;

import app.params.BizParamsService;
import app.provider.spi.ModuleProvider;

public class BizParamsServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new BizParamsService();
    }
}

/*
 * Supplies a new AdAppCallback on every newInstance call; the passed Context is unused.
 */
package app.provider.registry;

import android.content.Context;

import com.mc.gates.ad_turbo.AdAppCallback;

import app.provider.spi.ModuleProvider;

public class AdAppCallbackProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new AdAppCallback();
    }
}

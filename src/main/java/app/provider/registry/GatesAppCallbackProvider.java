/*
 * Supplies a fresh GatesAppCallback on every newInstance call; the Context argument is not read
 * here.
 */
package app.provider.registry;

import android.content.Context;

import com.mc.gates.ad_api.GatesAppCallback;

import app.provider.spi.ModuleProvider;

public class GatesAppCallbackProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new GatesAppCallback();
    }
}

/*
 * Creates a new SundataAppCallback on each newInstance call; the supplied Context is not used
 * here.
 */
package app.provider.registry;

import android.content.Context;

import com.mc.gates.event_sundata.SundataAppCallback;

import app.provider.spi.ModuleProvider;

public class SundataAppCallbackProvider implements ModuleProvider {

    @Override
    public Object newInstance(Context context) {
        return new SundataAppCallback();
    }
}

/*
 * Deletes the held key from KeyStore.store when called and returns delete's result as the
 * Callable's value.
 */
package app.main.storage;

import java.util.concurrent.Callable;

import k.w.c.r;

public final class KeyDeleter implements Callable {
    public final String key;

    public KeyDeleter(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        String key = this.key;
        r.e(key, "$key");
        return KeyStore.store.delete(key);
    }
}

package app.modular;

import java.util.List;

import app.provider.ServiceRegistry;

/**
 * Finds a service by its interface in the registry of app.provider (null when none is registered).
 * The call forms are one lookup under the names the callers use.
 */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public static <T> T get(Class<T> function, String alias) {
        return ServiceRegistry.getService(function, alias);
    }

    public static <T> T getService(Class<T> function, String alias) {
        return get(function, alias);
    }

    public static <T> T find(Class<T> function, String alias) {
        return get(function, alias);
    }

    public static <T> T findService(Class<T> function, String alias) {
        return get(function, alias);
    }

    public static <T> T resolve(Class<T> function, String alias) {
        return get(function, alias);
    }

    public static <T> List<T> getAllServices(Class<T> function) {
        return ServiceRegistry.getAllServices(function);
    }
}

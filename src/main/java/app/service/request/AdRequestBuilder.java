package app.service.request;

import app.modular.ServiceLocator;

/**
 * A service lookup built by {@link app.service.factory.ObjectFactory}: the class to find, and in
 * options the alias it is registered under. Each getter resolves it through the service registry.
 */
public class AdRequestBuilder<T> {

    public static class Options {
        public String name = "";
    }

    public final Options options = new Options();
    private final Class<T> function;

    public AdRequestBuilder(Class<T> function) {
        this.function = function;
    }

    public T build() {
        return ServiceLocator.get(function, options.name);
    }

    public T create() {
        return build();
    }

    public T get() {
        return build();
    }

    public T getInstance() {
        return build();
    }

    public T getValue() {
        return build();
    }

    public T getService() {
        return build();
    }
}

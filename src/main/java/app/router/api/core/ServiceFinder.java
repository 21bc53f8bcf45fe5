package app.router.api.core;

import app.service.factory.ObjectFactory;
import app.service.request.AdRequestBuilder;

/**
 * The builder form of the service lookup: build(X.class).getService().
 */
public final class ServiceFinder {

    private ServiceFinder() {
    }

    public static <T> AdRequestBuilder<T> build(Class<T> function) {
        return ObjectFactory.create(function);
    }
}

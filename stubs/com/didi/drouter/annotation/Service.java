// Stand-in for the DRouter service annotation (io.github.didi:drouter-api), which no registry serves here.
// Only the members the project sets: the registry in app.provider reads them at run time.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    /** The interfaces this class is found under. */
    Class<?>[] function();

    /** Lookup name; an empty alias in a lookup matches any. */
    String alias() default "";

    /** 0: a new instance per lookup, 1: kept weakly, 2: one instance. */
    int cache() default 0;

    /** The highest priority wins a lookup. */
    int priority() default 0;
}

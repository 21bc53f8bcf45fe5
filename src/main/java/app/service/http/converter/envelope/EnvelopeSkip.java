package app.service.http.converter.envelope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * When present, the response is handed to the delegate converter instead of being unwrapped.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EnvelopeSkip {
}

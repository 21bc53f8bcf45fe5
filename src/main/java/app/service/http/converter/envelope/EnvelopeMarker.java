/*
 * Runtime-retained annotation that the converter factory records when scanning a method's
 * annotations.
 */
package app.service.http.converter.envelope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnvelopeMarker {
}

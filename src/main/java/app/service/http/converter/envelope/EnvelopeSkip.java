package app.service.http.converter.envelope;

/**
 * When present, the response is handed to the delegate converter instead of being unwrapped.
 */
public @interface EnvelopeSkip {
}

package app.service.http.converter.envelope;

public @interface EnvelopeMarker {
}

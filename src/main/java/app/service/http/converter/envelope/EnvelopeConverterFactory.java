/*
 * Retrofit converter factory that leaves request bodies to a delegate and, for responses, returns
 * an envelope-unwrapping converter unless the method carries EnvelopeSkip. The Gson instance and
 * JsonParser it holds are shared by every converter it creates.
 */
package app.service.http.converter.envelope;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class EnvelopeConverterFactory extends Converter.Factory {
    public JsonParser parser;
    public Gson gson;
    public Converter.Factory delegate;

    public EnvelopeConverterFactory(Gson gson, Converter.Factory delegate) {
        this.gson = gson;
        this.delegate = delegate;
        this.parser = new JsonParser();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request encoding is never altered; the delegate alone decides it.
        return this.delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // bit 1: EnvelopeSkip found, bit 2: EnvelopeMarker found
        int bits = 0;
        // The loop stops as soon as bit 1 is set, since a skip annotation decides the outcome
        // regardless of the rest.
        for (int i = 0; i < annotations.length && (bits & 1) == 0; ++i) {
            if (EnvelopeSkip.class.isInstance(annotations[i])) {
                bits |= 1;
                continue;
            }
            if (!EnvelopeMarker.class.isInstance(annotations[i])) continue;
            bits |= 2;
        }
        // Example: annotations [EnvelopeMarker, EnvelopeSkip] give bits 3, so the delegate is
        // used; [EnvelopeMarker] alone gives 2, and the envelope converter is used.
        if ((bits & 1) == 1) {
            return this.delegate.responseBodyConverter(type, annotations, retrofit);
        }
        // Every response type without EnvelopeSkip, including one with no annotations at all, gets
        // the unwrapping converter.
        return new EnvelopeResponseConverter<>(type, this.gson, this.parser, 200);
    }
}

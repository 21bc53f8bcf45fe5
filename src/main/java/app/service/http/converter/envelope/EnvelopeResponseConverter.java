/*
 * Converts a response body shaped as a code/message/data envelope into the target type: it parses
 * the body as a JSON object, reads it into ResponseEnvelope, rejects any code other than 200, and
 * maps data with Gson's adapter for the target type. Every failure surfaces as ApiException, and
 * the body is closed whether conversion succeeds or fails.
 */
package app.service.http.converter.envelope;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class EnvelopeResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Type type;
    public final Gson gson;
    public final JsonParser parser;

    public EnvelopeResponseConverter(Type type, Gson gson, JsonParser parser, int stripEnvelope) {
        this.type = type;
        this.gson = gson;
        this.parser = parser;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) throws IOException {
        try {
            Throwable exception;
            ResponseEnvelope envelope;
            // getAsJsonObject throws if the body is a JSON array or primitive; the outer catch
            // turns that into a parse error with code -256.
            JsonObject body = this.parser.parse(value.charStream()).getAsJsonObject();
            try {
                envelope = gson.fromJson(body, ResponseEnvelope.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                exception = e;
                throw new ApiException("parser wtf struct error", exception, -256, "");
            }
            if (envelope == null) {
                throw new ApiException("null wtf struct", null, -256, "");

            }
            // A missing code keeps ResponseEnvelope's default of -256, so a body without a code
            // fails here as well.
            if (envelope.code != 200) {
                int code = envelope.code;
                // With code 404 and an empty message, msg becomes 404, so the server message is
                // never blank.
                String msg = TextUtils.isEmpty(envelope.message) ? String.valueOf(code) : envelope.message;
                throw new ApiException("Server error.", null, code, msg);
            }
            JsonElement data = envelope.data;
            if (data != null) {
                // Mapping from the parsed tree avoids reading the text again; the unchecked cast
                // relies on the adapter having been chosen from this.type.
                return (T) gson.getAdapter(TypeToken.get(this.type)).fromJsonTree(data);
            }
            // When the data field is missing, a new instance is built through the public no-arg
            // constructor of the raw type so callers get a non-null object; types without one,
            // such as interfaces, fail with ApiException.
            try {
                return (T) TypeToken.get(this.type).getRawType().getConstructor().newInstance();
            } catch (Exception ex) {
                throw new ApiException("Error to create default non-null obj.", ex, -256, "");
            }

        } catch (Exception e) {
            // ApiExceptions thrown above pass through unchanged; anything else, such as a
            // malformed body, becomes a generic parse error with code -256.
            if (e instanceof ApiException) {
                throw (ApiException) e;
            }
            throw new ApiException("Error to parse body.", e, -256, "");
        } finally {
            value.close(); // Remember to close response body!
        }
    }
}

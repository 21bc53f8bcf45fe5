/*
 * Gson model for the response wrapper; field defaults apply when a key is missing, so a body
 * without code reads as -256 and one without message reads as empty.
 */
package app.service.http.converter.envelope;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {
    @SerializedName("code")
    public int code = -256;

    @SerializedName("message")
    public String message = "";

    /**
     * Kept as a raw JsonElement so the converter can map it later to the caller's target type.
     */
    @SerializedName("data")
    public JsonElement data;
}

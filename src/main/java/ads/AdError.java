/*
 * Describes an ad error as a code, message, domain and an optional cause that is another AdError,
 * so errors form a chain. The chain can be rendered as nested JSON, where each cause is nested
 * inside its parent's object. It can also be converted into a zze, which keeps only one level of
 * cause.
 */
package ads;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    public final String message;
    public final int    code;
    public final String domain;
    public final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code    = code;
        this.message = message;
        this.domain  = domain;
        this.cause   = cause;
    }
    /**
     * Converts only the first cause. The cause's own cause is dropped because its zze is built
     * with null in that slot, so an A→B→C chain becomes A→B.
     */
    public final zze toInternalError() {
        AdError cause = this.cause;
        zze causeError = cause == null ? null : new zze(cause.code, cause.message, cause.domain, null, null);
        return new zze(
            this.code,
            this.message,
            this.domain,
            causeError,
            null);
    }

    /**
     * Recurses through the whole cause chain. The last link gets the string "null" under "Cause",
     * not JSONObject.NULL, so readers see a text value there.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Code", this.code);
        jsonObject.put("Message", this.message);
        jsonObject.put("Domain", this.domain);
        AdError adError = this.cause;
        jsonObject.put("Cause", adError != null ? adError.toJson() : "null");
        return jsonObject;
    }

    @Override
    public String toString() {
        try {
            // Pretty-prints the JSON with an indent of 2 spaces per nesting level.
            return toJson().toString(2);
        } catch (JSONException e) {
            return "Error forming toString output.";
        }
    }
}

/*
 * Creates empty JSON objects and puts boolean values into them, turning the checked JSONException
 * into an unchecked IllegalArgumentException so callers need no try block.
 */
package app.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {

    public static JSONObject newConfig() {
        return new JSONObject();
    }

    public static void putBoolean(JSONObject config, String key, boolean value) {
        try {
            config.put(key, value);
        } catch (JSONException e) {
            // put throws only for a null key
            throw new IllegalArgumentException(e);
        }
    }
}

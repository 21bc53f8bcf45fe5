/*
 * Holds a key with its string parameter map; the map reference is stored as given, not copied.
 */
package app.params.core.model;

import java.util.Map;

public class ParamsEntry {

    public final String key;
    public final Map<String, String> params;

    public ParamsEntry(String key, Map<String, String> params) {
        this.key = key;
        this.params = params;
    }
}

package request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query parameters of a request, in the order they were added.
 */
public final class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    // replace drops the values a key already has; otherwise the new value is added beside them.
    public final void put(String key, String value, boolean replace) {
        List<String> values = urlParams.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
    }

    public final void put(Map<String, String> params, boolean replace) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue(), replace);
        }
    }
}

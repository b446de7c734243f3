/*
 * Appends every value of each parameter to the address as an encoded query pair, in map and list
 * order, so a key mapped to [1, 2] gives a=1&a=2.
 */
package helper;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class UrlHelper {

    /**
     * The address with its query parameters appended, each value encoded.
     */
    public static String createUrl(String url, Map<String, List<String>> urlParams) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                builder.appendQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }
}

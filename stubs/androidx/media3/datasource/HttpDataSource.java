// Stands in for media3's HttpDataSource; only REJECT_PAYWALL_TYPES is used.
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Locale;

/**
 * An HTTP data source.
 */
public final class HttpDataSource {
    /**
     * Rejects a missing content type and the HTML/XML page types that a paywall or login page
     * answers with instead of media.
     */
    public static final Predicate<String> REJECT_PAYWALL_TYPES = contentType -> {
        if (contentType == null || contentType.isEmpty()) {
            return false;
        }
        String type = contentType.toLowerCase(Locale.ROOT);
        return !type.startsWith("text/html") && !type.startsWith("text/xml");
    };

    private HttpDataSource() {
    }
}

// Stands in for media3's DownloadHelper (prepares a download) and its callback.
package androidx.media3.exoplayer.offline;

import java.io.IOException;

/**
 * Prepares a download and reports to its callback.
 */
public final class DownloadHelper {
    public Callback callback;

    /**
     * Told when preparing fails.
     */
    public interface Callback {
        void onPrepareError(DownloadHelper helper, IOException e);
    }
}

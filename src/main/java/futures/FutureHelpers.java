package futures;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Static helpers for futures.
 */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    /**
     * Returns the value of a future that is done, without waiting. A failed future throws
     * ExecutionException with the failure as cause, a cancelled one CancellationException, one not
     * done yet IllegalStateException.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}

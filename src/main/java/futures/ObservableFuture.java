package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that runs listeners when it completes (Guava's ListenableFuture).
 */
public interface ObservableFuture<V> extends ListenableFuture<V> {
}

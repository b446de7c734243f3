package futures;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future computed from the value of one input future: function maps the input's value, the
 * input's failure becomes its failure. The input's listener calls handleSuccess or handleFailure
 * (or cancels it), then releaseResources.
 */
public final class CombinedResult<I, V> extends AbstractFuture<V> {
    public static final Logger logger = Logger.getLogger(CombinedResult.class.getName());

    // The input, until it has been handled.
    public ListenableFuture<? extends I> inputFuture;
    public final Function<? super I, ? extends V> function;

    public CombinedResult(ListenableFuture<? extends I> inputFuture, Function<? super I, ? extends V> function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    /**
     * Completes with function applied to the input's value, or with the failure function throws.
     */
    public void handleSuccess() {
        try {
            set(function.apply(Futures.getDone(inputFuture)));
        } catch (Throwable t) {
            setException(t);
        }
    }

    /**
     * Completes with the input's failure. A failure that comes when this is already done (and not
     * cancelled) would be lost, so it is logged.
     */
    public void handleFailure(Throwable cause) {
        if (!setException(cause) && !isCancelled()) {
            logger.log(Level.SEVERE, "Input failed after the result was done", cause);
        }
    }

    /**
     * Drops the reference to the input once it is handled. reason is not used; the input's
     * listener passes null.
     */
    public void releaseResources(Object reason) {
        inputFuture = null;
    }
}

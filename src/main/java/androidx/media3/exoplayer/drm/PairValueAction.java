/*
 * Runs one of two jobs on two stored operands, picked by kind. Kind 0 tells a DRM listener that a
 * session was acquired, calling both overloads with the dispatcher's window index and period ID.
 * Any other kind settles a CombinedResult from a finished input future: a cancelled input cancels
 * it, success calls handleSuccess, and failure passes the cause to handleFailure. That branch
 * releases the combined result's resources whatever the outcome.
 */
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import futures.CombinedResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs one of two actions, chosen by kind. The fields first and second are operands, and value is
 * an int read only by case 0.
 */
public final class PairValueAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int value;

    /**
     * Argument order differs from field order: the kind comes last.
     */
    public PairValueAction(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.second;
                // The two-argument overload is called before the one that takes value, so a
                // listener implementing both sees them in that order.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.value);
                return;
            default:
                CombinedResult combined = (CombinedResult) this.first;
                Future input = (ListenableFuture) this.second;
                try {
                    if (input.isCancelled()) {
                        // inputFuture is set to null before cancel(false) runs. The false argument
                        // asks that running work not be interrupted.
                        combined.inputFuture = null;
                        combined.cancel(false);
                    } else {
                        Throwable cause;
                        try {
                            // getDone requires a finished future and throws otherwise.
                            // ExecutionException is unwrapped so that handleFailure gets the
                            // task's own exception, and any other Throwable is passed on as it is.
                            Futures.getDone(input);
                            combined.handleSuccess();
                            return;
                        } catch (ExecutionException e) {
                            cause = e.getCause();
                        } catch (Throwable e) {
                            cause = e;
                        }
                        combined.handleFailure(cause);
                    }
                } finally {
                    // Also runs after the early return on success.
                    combined.releaseResources(null);
                }
                return;
        }
    }
}

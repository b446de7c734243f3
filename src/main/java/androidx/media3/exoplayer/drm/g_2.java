package androidx.media3.exoplayer.drm;

import futures.CombinedResult;
import futures.FutureHelpers;
import futures.ObservableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * Runs one of two actions, chosen by a. The fields c and d are operands, and b is an int read only
 * by case 0.
 */
public final class g_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * Argument order differs from field order: value goes to b, and mode goes to a.
     */
    public g_2(Object first, Object second, int value, int mode) {
        this.a = mode;
        this.c = first;
        this.d = second;
        this.b = value;
    }

    @Override
    public final void run() {
        int i = this.a;
        switch (i) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.c;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.d;
                int state = this.b;
                // Both overloads are called, the one without the state first.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, state);
                return;
            default:
                CombinedResult combined = (CombinedResult) this.c;
                Future input = (ObservableFuture) this.d;
                Logger logger = CombinedResult.logger;
                try {
                    // Cancelled input clears inputFuture, then cancels combined without
                    // interrupting it.
                    if (input.isCancelled()) {
                        combined.inputFuture = null;
                        combined.cancel(false);
                    } else {
                        Throwable cause;
                        try {
                            // getDone rethrows the input's failure. An ExecutionException is
                            // unwrapped to its cause before handleFailure.
                            FutureHelpers.getDone(input);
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
                    // Runs on every path, including the early return after handleSuccess.
                    combined.releaseResources(null);
                }
                return;
        }
    }
}

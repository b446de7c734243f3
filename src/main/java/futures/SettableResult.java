package futures;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future completed from outside, once, with a value or a failure.
 */
public final class SettableResult<V> extends AbstractFuture<V> implements ObservableFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}

package ad.data;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counters exist only in mode 1. In any other mode they stay null, and record throws
 * NullPointerException.
 */
public final class LatencyTracker {
    public AtomicLong count;
    public AtomicLong maximum;
    public AtomicLong sum;
    public AtomicLong sumSquares;

    // Only mode 1 creates the counters.
    public LatencyTracker(int mode) {
        if (mode != 1) {
            return;
        }
        this.maximum = new AtomicLong();
        this.sum = new AtomicLong();
        this.count = new AtomicLong();
        this.sumSquares = new AtomicLong();
    }

    // Adds a sample: running sum and count, squared scaled deviation from the mean, and the maximum.
    public final void record(long value) {
        long total = this.sum.addAndGet(value);
        long samples = this.count.incrementAndGet();
        if (samples > 1) {
            // Deviation of the sample from the running mean, in tenths, with truncating division.
            // For samples 10 then 20: sum 30, count 2, so 200 - 150 = 50, which adds 2500. The
            // first sample adds nothing.
            long deviation = (10 * value) - ((total * 10) / samples);
            this.sumSquares.addAndGet(deviation * deviation);
        }
        // The maximum never decreases. The loop retries only while the sample
        // still exceeds the stored value. Since it starts at 0, negative samples never become the
        // maximum.
        AtomicLong max = this.maximum;
        long current = max.get();
        while (value > current && !max.compareAndSet(current, value)) {
            current = max.get();
        }
    }
}

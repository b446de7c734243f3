package ad.data;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The counters are typed as Object and exist only in mode 1. In any other mode they stay null, and
 * record throws NullPointerException.
 */
public final class LatencyTracker {
    public Object count;
    public Object lastValue;
    public Object sum;
    public Object sumSquares;

    // Only mode 1 creates the counters.
    public LatencyTracker(int i) {
        if (i != 1) {
            return;
        }
        this.lastValue = new AtomicLong();
        this.sum = new AtomicLong();
        this.count = new AtomicLong();
        this.sumSquares = new AtomicLong();
    }

    // Adds a sample: running sum and count, squared scaled deviation from the mean, and the maximum.
    public final void record(long value) {
        long addAndGet = ((AtomicLong) this.sum).addAndGet(value);
        long incrementAndGet = ((AtomicLong) this.count).incrementAndGet();
        if (incrementAndGet > 1) {
            // Deviation of the sample from the running mean, in tenths, with truncating division.
            // For samples 10 then 20: sum 30, count 2, so 200 - 150 = 50, which adds 2500. The
            // first sample adds nothing.
            long deviation = (10 * value) - ((addAndGet * 10) / incrementAndGet);
            ((AtomicLong) this.sumSquares).addAndGet(deviation * deviation);
        }
        // lastValue holds the maximum and never decreases. The loop retries only while the sample
        // still exceeds the stored value. Since it starts at 0, negative samples never become the
        // maximum.
        AtomicLong max = (AtomicLong) this.lastValue;
        long current = max.get();
        while (value > current && !max.compareAndSet(current, value)) {
            current = max.get();
        }
    }
}

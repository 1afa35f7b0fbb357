/*
 * Tracks a running total and an acknowledged amount per stream. update adds to both under the
 * counter's lock and rejects any change that would push acknowledged past total. unacknowledged
 * takes the same lock to report the gap.
 */
package flowcontrol;

public final class WindowCounter {

    public long total;
    public long acknowledged;
    public final int streamId;

    // Bit 0 of flags zeroes newTotal, bit 1 zeroes newAcknowledged.
    public static void update(WindowCounter counter, long newTotal, long newAcknowledged, int flags) {
        // Flag bits override the passed amounts before validation. For example, flags 3 turns any
        // call into a zero-by-zero update.
        if ((flags & 1) != 0) {
            newTotal = 0L;
        }

        if ((flags & 2) != 0) {
            newAcknowledged = 0L;
        }

        // Locking the counter itself pairs with the synchronized unacknowledged, so that method
        // never sees one addition without the other.
        synchronized(counter) {
            // Negative amounts are rejected before the combined check, so update can only grow
            // either value.
            if (newTotal < 0L) {
                throw new IllegalStateException("Check failed.");
            } else if (newAcknowledged < 0L) {
                throw new IllegalStateException("Check failed.");
            } else {
                // This check runs before both additions, so a failing update changes nothing: total
                // 10, acknowledged 8, adding 0 and 5 leaves 10/8 and throws.
                if (counter.acknowledged + newAcknowledged > counter.total + newTotal) {
                    throw new IllegalStateException("Check failed.");
                }
                counter.total += newTotal;
                counter.acknowledged += newAcknowledged;
            }
        }
    }

    /**
     * With total 10 and acknowledged 8 this returns 2. The checks in update keep the result from
     * going negative.
     */
    public final synchronized long unacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + this.unacknowledged() + ")";
    }

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }
}

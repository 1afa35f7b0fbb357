/*
 * Reports the nanoseconds left until deadlineNanos, clamped to 0 once passed, or Long.MAX_VALUE
 * when expired is set.
 */
package foundation;

public final class DeadlineTimer {
    public long deadlineNanos;
    public boolean expired;

    public final long remainingNanos() {
        if (this.expired) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}

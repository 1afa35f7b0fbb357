/*
 * Records System.nanoTime once when the class loads and reports elapsed nanoseconds relative to
 * that start.
 */
package time.units;

public abstract class MonotonicClock implements TimeSource {
    public static final int ZERO = 0;
    public static final long startNanos;

    static {
        startNanos = System.nanoTime();
    }

    /**
     * Differences of nanoTime stay correct even if the raw reading wraps past Long.MAX_VALUE.
     */
    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}

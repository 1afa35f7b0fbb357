/*
 * Singleton TimeSource whose marks record nanoseconds elapsed since MonotonicClock was loaded.
 */
package time.units;

public final class SystemClockSource implements TimeSource {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override
    public final TimeMark now() {
        // Marks share one origin, so two marks can be subtracted but are not wall-clock times.
        return new TimeMark(MonotonicClock.elapsedNanos());
    }

    @Override
    public final String toString() {
        int i = MonotonicClock.ZERO;
        return "TimeSource(System.nanoTime())";
    }
}

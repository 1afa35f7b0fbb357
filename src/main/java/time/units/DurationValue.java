/*
 * Pairs a raw long with a validity flag and precomputes its base-10 quotient and remainder. A
 * static instance holds a fixed large raw value marked valid.
 */
package time.units;

public final class DurationValue {
    public static final DurationValue MAX_RAW;
    public final long rawValue;
    public final boolean valid;

    public DurationValue(long rawValue, boolean valid) {
        this.rawValue = rawValue;
        this.valid = valid;
        // Java division truncates toward zero: raw 25 gives quotient 2 and remainder 5, while raw
        // -25 gives -2 and -5.
        long divisor = 10;
        this.quotient = rawValue / divisor;
        this.remainder = rawValue % divisor;
    }

    static {
        MAX_RAW = new DurationValue(4611686018427387903L, true);
        new DurationValue(Long.MAX_VALUE, false);
    }

    public final long quotient;
    public final long remainder;
}

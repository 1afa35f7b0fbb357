package foundation;

public final class ProgressCalculator {
    public long current;
    public long start;
    public long end;
    public long total;
    public int count;

    // Weighted average: three quarters of the previous value plus a quarter of the new one.
    public static long scaleDuration(long duration, long factor) {
        if (factor == 0) {
            return duration;
        }
        long quarter = factor / 4;
        return duration / 4 + quarter * 3;
    }
}

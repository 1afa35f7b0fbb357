package app.time2;

/**
 * Represents a range of time.
 */
public final class TimeRange {
  public long start;
  public long end;

  /**
   * Creates a range whose ends both hold the sentinel value {@code Long.MIN_VALUE + 1}.
   */
  public TimeRange() {
    // Both ends get the same sentinel, so a default range has zero length and is never zero-based.
    this.start = -9223372036854775807L;
    this.end = -9223372036854775807L;
  }

  /**
   * The marker argument is ignored and does not change the stored ends.
   */
  public TimeRange(long start, long end, int marker) {
    this.start = start;
    this.end = end;
  }

  /**
   * Creates a range with both ends at zero.
   */
  public TimeRange(int marker) {
  }
}

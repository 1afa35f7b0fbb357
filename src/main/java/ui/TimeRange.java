/*
 * Mutable start and end times whose starting values depend on which constructor is used.
 */
package ui;

public final class TimeRange {

  public long startTime;
  public long endTime;

  // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time.
  public TimeRange() {
    this.startTime = -9223372036854775807L;
    this.endTime = -9223372036854775807L;
  }

  /**
   * variant is unused, and both times are taken as given.
   */
  public TimeRange(int variant, long startTime, long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  /**
   * Leaves both times at 0, not at the unset marker.
   */
  public TimeRange(int variant) {
  }
}

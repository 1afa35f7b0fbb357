/*
 * Tracks, for one stream, a running total and how much of it has been acknowledged. Both values
 * grow only through update, which runs under the object's lock and keeps acknowledged at or below
 * total. getUnacknowledged reports the gap under the same lock.
 */
package app.flow8;

public final class WindowCounter {

  /**
   * Sum of every totalDelta accepted by update, starting at 0.
   */
  public long total;
  public long acknowledged;
  public final int streamId;

  // Bits 1 and 2 of mask reset the matching delta to zero.
  public final static void update(WindowCounter self, long totalDelta, long acknowledgedDelta, int mask) {
    if ((mask & 1) != 0) {
      totalDelta = 0;
    }
    if ((mask & 2) != 0) {
      acknowledgedDelta = 0;
    }
    synchronized (self) {
      // Negative deltas are rejected so that neither counter can go down.
      if (totalDelta < 0) {
        throw new IllegalStateException("Check failed.");
      }
      if (acknowledgedDelta < 0) {
        throw new IllegalStateException("Check failed.");
      }
      long newTotal = self.total + totalDelta;
      long newAcknowledged = self.acknowledged + acknowledgedDelta;
      // Checked before either field is written, so a failing update changes nothing.
      if (newAcknowledged > newTotal) {
        throw new IllegalStateException("Check failed.");
      }
      self.total = newTotal;
      self.acknowledged = newAcknowledged;
    }
  }

  /**
   * The result is the gap between the two counters, so total 100 and acknowledged 40 give 60.
   * Reading under the lock pairs both fields from the same update.
   */
  public final synchronized long getUnacknowledged() {
    return this.total - this.acknowledged;
  }

  @Override
  public final String toString() {
    return "WindowCounter(streamId=" +
      this.streamId +
      ", total=" +
      this.total +
      ", acknowledged=" +
      this.acknowledged +
      ", unacknowledged=" +
      getUnacknowledged() +
      ')';
  }

  public WindowCounter(int streamId) {
    this.streamId = streamId;
  }
}

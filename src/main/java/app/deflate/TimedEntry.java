/*
 * Immutable record of an index, a ByteString hash and a long timestamp. Note that the constructor
 * takes timestamp before hash.
 */
package app.deflate;

import okio.ByteString;
public final class TimedEntry {
  public final int index;
  public final ByteString hash;
  public final long timestamp;

  public TimedEntry(int index, long timestamp, ByteString hash) {
    this.index = index;
    this.hash = hash;
    this.timestamp = timestamp;
  }
}

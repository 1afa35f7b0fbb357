/*
 * Immutable pairing of an integer index with a ByteString hash, both set once in the constructor.
 */
package app.deflate;

import okio.ByteString;
public final class IndexedEntry {
  public final int index;
  public final ByteString hash;

  public IndexedEntry(int index, ByteString hash) {
    this.index = index;
    this.hash = hash;
  }
}

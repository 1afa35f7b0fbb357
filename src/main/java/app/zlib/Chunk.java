/*
 * Immutable holder of an int type, a long offset and an AnnotationKind payload, all set by the
 * constructor.
 */
package app.zlib;

import heap.io.AnnotationKind;

public final class Chunk {
  public final long offset;
  public final AnnotationKind payload;
  public final int type;

  public Chunk(int type, long offset, AnnotationKind payload) {
    this.type = type;
    this.payload = payload;
    this.offset = offset;
  }
}

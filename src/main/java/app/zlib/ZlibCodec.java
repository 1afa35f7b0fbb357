/*
 * Pairs an in-memory BlobRecord buffer with a raw-deflate stream over it, chosen by mode in the
 * constructor. The stream is either an inflating ClickableAnnotation source built on an Inflater
 * or a DeflaterSink built on a Deflater. The Inflater or Deflater is kept in zstream and the
 * wrapping stream in stream.
 */
package app.zlib;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import compress.DeflaterSink;

import heap.io.BlobRecord;
import heap.io.BlobStreams;
import heap.io.ClickableAnnotation;

public final class ZlibCodec implements Closeable {
  // 1 builds an inflating stream, any other value a deflating one
  public final int mode;
  public final Closeable stream;
  public final BlobRecord buffer;
  public final Object zstream;
  public final boolean nowrap;

  public ZlibCodec(int mode, boolean nowrap) {
    this.mode = mode;
    switch (mode) {
      case 1:
        {
          this.nowrap = nowrap;
          BlobRecord buffer = this.buffer = new BlobRecord();
          // true selects raw deflate data with no zlib header or trailing checksum.
          Inflater inflater = new Inflater(true);
          zstream = inflater;
          stream = new ClickableAnnotation(BlobStreams.source(buffer), inflater);
          return;
        }
      default:
        {
          this.nowrap = nowrap;
          BlobRecord buffer = this.buffer = new BlobRecord();
          // -1 is Deflater.DEFAULT_COMPRESSION, and true again drops the zlib header and checksum.
          Deflater deflater = new Deflater(-1, true);
          zstream = deflater;
          stream = new DeflaterSink(buffer, deflater);
          return;
        }
    }
  }

  @Override
  public final void close() {
    switch (mode) {
      case 0:
        ((DeflaterSink) stream).close();
        return;
      default:
        ((ClickableAnnotation) stream).close();
        return;
    }
  }
}

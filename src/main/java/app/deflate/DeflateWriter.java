/*
 * Holds a Buffer2 and, in modes other than 1, a Deflater wrapped in a DeflaterSink that writes
 * into that buffer. close releases the sink according to mode. The nowrap field only records the
 * argument, and the Deflater is always built with nowrap true.
 */
package app.deflate;

import app.io.buffer.Buffer2;
import app.io.buffer.BufferSink;
import app.io.compress.DeflaterSink;

import java.io.Closeable;
import java.util.zip.Deflater;

/// Mode 1 only keeps a buffer; any other mode also sets up a raw deflater writing into that buffer.
public final class DeflateWriter implements Closeable {
  public final int mode;
  public final boolean nowrap;
  public final Buffer2 buffer;
  public Object deflater;
  public Closeable sink;

  public DeflateWriter(int mode, boolean nowrap) {
    this.mode = mode;
    switch (mode) {
      case 1:
        this.nowrap = nowrap;
        this.buffer = new Buffer2();
        break;
      default:
        this.nowrap = nowrap;
        Buffer2 buf = this.buffer = new Buffer2();
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        this.deflater = deflater;
        this.sink = new DeflaterSink(buf, deflater);
        break;
    }
  }

  @Override
  public void close() {
    switch (mode) {
      case 0:
        ((DeflaterSink) sink).close();
        return;
      default:
        BufferSink s = (BufferSink) sink;
        if (s != null) s.close();
        sink = null;
        deflater = null;
        break;
    }
  }
}

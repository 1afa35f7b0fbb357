/*
 * Byte sink contract: write2 receives an i_2 source and a byte count, and close and flush are
 * redeclared with no checked exceptions.
 */
package heap.io;

import java.io.Closeable;
import java.io.Flushable;

import heap.io.i_2;
import heap.io.k0_2;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    k0_2 timeout();

    void write2(i_2 source, long byteCount);
}

/*
 * Closeable read contract whose read takes an i_2 and a byte count and returns a long.
 */
package heap.io;

import java.io.Closeable;

import heap.io.i_2;
import heap.io.k0_2;

public interface Source2 extends Closeable {
    long read(i_2 sink, long byteCount);

    k0_2 timeout();
}

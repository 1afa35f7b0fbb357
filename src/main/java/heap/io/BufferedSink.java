/*
 * Buffered write interface that joins Sink with WritableByteChannel. Each write method and emit
 * return a BufferedSink so calls can chain. flush is redeclared with no checked exception.
 */
package heap.io;

import java.nio.channels.WritableByteChannel;

import heap.io.i_2;
import heap.io.l_2;

public interface BufferedSink extends Sink, WritableByteChannel {
    i_2 buffer();

    BufferedSink emit();

    @Override
    void flush();

    BufferedSink write(byte[] source);

    BufferedSink writeByte(int b);

    BufferedSink writeByteString(l_2 byteString);

    BufferedSink writeDecimalLong(long v);

    BufferedSink writeHexadecimalLong(long v);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int s);

    BufferedSink writeUtf8(String string);
}

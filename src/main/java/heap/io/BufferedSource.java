/*
 * Buffered read interface that joins Source2 with ReadableByteChannel. It offers typed reads,
 * searches and a peek, plus access to its i_2 buffer.
 */
package heap.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import heap.io.c0_2;
import heap.io.i_2;
import heap.io.l_2;

public interface BufferedSource extends Source2, ReadableByteChannel {
    i_2 buffer();

    boolean exhausted();

    /**
     * Searches for a single byte, only within the range from fromIndex to toIndex.
     */
    long indexOf(byte b, long fromIndex, long toIndex);

    long indexOfByteString(l_2 bytes);

    InputStream inputStream();

    c0_2 peek();

    byte readByte();

    l_2 readByteString(long byteCount);

    /**
     * EOFException is declared here and on readFully, readLong and readShort, but not on readByte,
     * readInt or the string reads.
     */
    long readDecimalLong() throws EOFException;

    void readFully(i_2 sink, long byteCount) throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    String readUtf8(long byteCount);

    String readUtf8Line();

    boolean rangeEquals(long offset, l_2 bytes);

    boolean request(long byteCount);

    void require(long byteCount);

    /**
     * Takes its choices as a SegmentList and returns an int.
     */
    int select(SegmentList options);

    void skip(long byteCount);
}

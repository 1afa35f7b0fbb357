/*
 * Shares one RandomAccessFile among sources opened at given positions. lock guards closed and
 * openCount, while calls on the file itself synchronize on this handle. If sources are still open,
 * close only marks the handle and the file stays open. After two source() calls, close() leaves
 * closed true and openCount at 2.
 */
package heap.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import heap.io.m_2;

public final class FileHandle implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;

    public FileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    /**
     * A second close returns early, so this method closes the file at most once.
     */
    @Override
    public final void close() {
        try {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // Open sources still use the file; it is not closed here then
                if (this.openCount != 0) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including a checked IOException from close, without
            // declaring it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Fails with IllegalStateException after close. Otherwise it counts the new source under the
     * lock, then creates the source outside the lock.
     */
    public final m_2 source(long position) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new m_2(this, position);
    }

    /**
     * Checks for close under lock, then reads the length while holding this handle's monitor, the
     * same monitor close uses for the file.
     */
    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and the original throwable object propagates as
        // is.
        throw (T) thrown;
    }
}

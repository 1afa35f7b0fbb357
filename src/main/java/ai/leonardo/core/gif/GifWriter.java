/*
 * Wraps a native GIF encoder from the leogif library, which is loaded during class initialization.
 * A nonzero nativeHandle means the writer is open: addFrame feeds bitmaps to it, and finish or
 * close releases it and resets the field to zero. open returns a handle without storing it, so the
 * caller must assign nativeHandle before adding frames.
 */
package ai.leonardo.core.gif;

import android.graphics.Bitmap;

import gif.GifWriteException;

import java.io.Closeable;

public final class GifWriter implements Closeable {
    public static final int nativeFlags;
    public long nativeHandle;

    private static final native boolean nativeAddFrame(long nativeHandle, Bitmap source, int durationMillis);

    private static final native boolean nativeClose(long nativeHandle);

    private static final native long nativeOpen(String outputPath, int width, int height, int gctFlags, int bitDepth, int loopCount);

    static {
        nativeFlags = 0;
        System.loadLibrary("leogif");
    }

    public static final long open(String outputPath, int width, int height, int gctFlags, int bitDepth, int loopCount) {
        return nativeOpen(outputPath, width, height, gctFlags, bitDepth, loopCount);
    }

    @Override
    public final void close() {
        long handle = this.nativeHandle;
        if (handle == 0) {
            return;
        }
        nativeClose(handle);
        this.nativeHandle = 0L;
    }

    public final void addFrame(Bitmap source, int durationMillis) throws GifWriteException {
        long handle = this.nativeHandle;
        if (handle == 0) {
            throw new IllegalStateException("GifWriter is closed");
        }
        if (!nativeAddFrame(handle, source, durationMillis)) {
            throw new GifWriteException("Could not add a frame to the GIF");
        }
    }

    /**
     * Unlike close, this returns the native close result. A second call, or a call after close,
     * returns false because the handle is already zero.
     */
    public final boolean finish() {
        long handle = this.nativeHandle;
        if (handle == 0) {
            return false;
        }
        boolean success = nativeClose(handle);
        this.nativeHandle = 0L;
        return success;
    }
}

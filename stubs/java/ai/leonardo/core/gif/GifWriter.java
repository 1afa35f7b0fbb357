/*
 * Stands in for the native GIF encoder (the "leogif" library that the app loads through
 * ai.leonardo.core.gif.GifWriter), which can't be had here. It keeps the calls the GIF export makes
 * (create, addFrame, finish, close) and hands the real work to the pure-Java GIF89a encoder
 * com.squareup:gifencoder: palette quantisation (median cut with Floyd-Steinberg dithering), LZW
 * and per-frame delays, looping forever.
 */
package ai.leonardo.core.gif;

import android.graphics.Bitmap;

import app.gif.GifSettings;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Writes an animated GIF of one fixed size to a file, one frame at a time.
 *
 * <p>Open one with {@link #create}, add frames with {@link #addFrame}, then call {@link #finish} to
 * write the trailer and close the file. {@link #close} closes the file without finishing it, so a
 * writer used with Kotlin's {@code use} and never finished leaves an unfinished GIF, which the
 * caller deletes.
 */
public final class GifWriter implements Closeable {
    /** Loop count of the Netscape extension: 0 plays the animation forever. */
    private static final int LOOP_FOREVER = 0;

    private final int width;
    private final int height;
    private OutputStream output;
    private final GifEncoder encoder;

    private GifWriter(OutputStream output, int width, int height) throws IOException {
        this.output = output;
        this.width = width;
        this.height = height;
        this.encoder = new GifEncoder(output, width, height, LOOP_FOREVER);
    }

    /**
     * Opens a GIF of width x height pixels at outputFile, replacing what is there. The settings
     * chose the size and frame rate before this call; the encoder needs nothing more from them.
     */
    public static GifWriter create(File outputFile, int width, int height, GifSettings settings) throws IOException {
        OutputStream output = new BufferedOutputStream(new FileOutputStream(outputFile));
        try {
            return new GifWriter(output, width, height);
        } catch (IOException | RuntimeException e) {
            output.close();
            throw e;
        }
    }

    /**
     * Adds one frame shown for delayCentiseconds hundredths of a second. The bitmap must have the
     * writer's size; its alpha is ignored.
     */
    public void addFrame(Bitmap frame, int delayCentiseconds) throws IOException {
        if (output == null) {
            throw new IllegalStateException("GifWriter is closed");
        }
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageOptions options = new ImageOptions().setDelay(delayCentiseconds * 10L, TimeUnit.MILLISECONDS);
        encoder.addImage(pixels, width, options);
    }

    /**
     * Writes the GIF trailer and closes the file. Returns whether that worked; a second call, or a
     * call after close, returns false.
     */
    public boolean finish() {
        if (output == null) {
            return false;
        }
        boolean written;
        try {
            encoder.finishEncoding();
            output.flush();
            written = true;
        } catch (IOException e) {
            written = false;
        }
        try {
            output.close();
        } catch (IOException e) {
            written = false;
        } finally {
            output = null;
        }
        return written;
    }

    /** Closes the file without writing the trailer; does nothing once finished or closed. */
    @Override
    public void close() {
        if (output == null) {
            return;
        }
        try {
            output.close();
        } catch (IOException ignored) {
            // The unfinished file is of no use either way.
        } finally {
            output = null;
        }
    }
}

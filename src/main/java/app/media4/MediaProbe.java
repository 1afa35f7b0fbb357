/*
 * Reads media metadata through Android framework classes. videoMimeType opens a MediaExtractor on
 * a Uri through the stored Context, gathers every track format and reports the MIME type of the
 * first video track, turning most failures into an empty string. frameRate derives frames per
 * second from a MediaMetadataRetriever supplied by the caller and returns null when no value can
 * be derived. A SecurityException is rethrown as AppException through throwMediaError.
 */
package app.media4;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import app.text.NumberPatterns;
import app.text.StringUtils2;

import app.collections.CollectionUtils;
import app.collections.IntValueIterator;

import app.ranges.IndexRange;
import app.ranges.IndexRangeIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.concurrency.TaskDispatcher;

import app.blueprint3.CoreUtils;

import app.error.LeoError;
import app.error2.AppException;
import app.messages.ErrorTexts;

public final class MediaProbe {
    public final Context context;
    public final TaskDispatcher decoder;

    public MediaProbe(Context context, TaskDispatcher decoder) {
        this.context = context;
        this.decoder = decoder;
    }

    /**
     * Returns "" when no track's MIME starts with "video/", or when opening or reading fails with
     * IOException, IllegalArgumentException or any other RuntimeException.
     */
    public static final String videoMimeType(MediaProbe probe, Uri uri) {
        String result = "";
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(probe.context, uri, null);
            IndexRange range = CoreUtils.untilRange(0, extractor.getTrackCount());
            List fragment = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (((IndexRangeIterator) iterator).hasNext) {
                fragment.add(extractor.getTrackFormat(((IntValueIterator) iterator).nextInt()));
            }
            // First track whose MIME type is a video type.
            Object element = null;
            int iterator_index = 0;
            int items_size = fragment.size();
            while (iterator_index < items_size) {
                Object item = fragment.get(iterator_index);
                iterator_index++;
                String mime = ((MediaFormat) item).getString("mime");
                if (mime != null && StringUtils2.startsWith(mime, "video/", false)) {
                    element = item;
                    break;
                }
            }
            MediaFormat fragment_value = (MediaFormat) element;
            if (fragment_value != null) {
                String mime = fragment_value.getString("mime");
                if (mime != null) {
                    result = mime;
                }
            }
            return result;
        } catch (IOException unused) {
            return "";
        }
        catch (IllegalArgumentException unused) {
            return "";
        }
        catch (SecurityException e) {
            throwMediaError(e);
            // throwMediaError always throws, so this statement only ends the path and is never
            // reached.
            throw null;
        }
        catch (RuntimeException unused) {
            return "";
        }
        finally {
            // Releases the extractor on every exit, including normal returns, swallowed failures
            // and the rethrown SecurityException.
            extractor.release();
        }
    }
    // Frame count divided by the duration in seconds (API 28+), else the capture frame rate.
    public static final Float frameRate(MediaProbe probe, MediaMetadataRetriever retriever, long durationMs) {
        String text;
        Long frame_count = null;
        Float frame_rate = null;
        if (Build.VERSION.SDK_INT >= 28) {
            text = retriever.extractMetadata(32);
            if (text != null) {
                frame_count = StringUtils2.toLongOrNull(text);
            }
            // Requires a positive count and a positive duration, which avoids division by zero and
            // negative rates.
            if (frame_count != null && frame_count.longValue() > 0 && durationMs > 0) {
                // Example: 300 frames over 10000 ms gives 300 / 10.0 = 30.0. Float division keeps
                // short clips exact, so 15 frames over 500 ms also gives 30.0.
                frame_rate = Float.valueOf(frame_count.longValue() / (durationMs / 1000.0F));
            }
        } else {
            frame_rate = null;
        }
        if (frame_rate != null) {
            return frame_rate;
        }
        // Reached below API 28, or when the count is missing, unparsable or zero, or the duration
        // is not positive.
        text = retriever.extractMetadata(25);
        if (text != null) {
            try {
                // Text that fails the float-literal check yields null instead of an exception, and
                // the catch returns null for any parse failure that passes the check.
                if (NumberPatterns.isFloatLiteral(text)) {
                    Float f = (float) Float.parseFloat(text);
                    return f;
                }
                return null;
            } catch (NumberFormatException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Never returns normally; it always throws an AppException that wraps cause together with the
     * mediaError text.
     */
    public static void throwMediaError(Exception cause) {
        throw new AppException(new LeoError(ErrorTexts.mediaError), cause);
    }
}

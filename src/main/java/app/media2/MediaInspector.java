/*
 * Reads video properties from a content Uri through the Android media APIs. readDurationSeconds
 * works out a frame rate from a retriever: it tries the frame count over a duration first, falls
 * back to the capture frame rate, and returns null when neither works. getVideoMimeType scans an
 * extractor's tracks for the first video MIME type. It turns read failures into an empty string
 * and escalates permission failures through wrapAndThrow as an app-level error.
 */
package app.media2;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import dy.q_2;

import errors.AppScope;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import mediaerrors.MediaReadError;

import oy.x_2;

import reasons.FailureReason;

public final class MediaInspector {
    public final Context context;
    public final x_2 errorReporter;

    public MediaInspector(Context context, x_2 errorReporter) {
        this.context = context;
        this.errorReporter = errorReporter;
    }

    /**
     * The result is frames per second, and frameCount is used as a duration in milliseconds: 300
     * frames with frameCount 10000 gives 300 / 10.0 = 30.0.
     */
    public static final Float readDurationSeconds(MediaInspector inspector, MediaMetadataRetriever metadataRetriever, long frameCount) {
        Float fps = null;
        // The frame-count key needs API 28 or later. On older devices fps stays null, and also
        // when the count is missing, unparsable or not positive, or when frameCount is not
        // positive.
        if (Build.VERSION.SDK_INT >= 28) {
            String frameCountValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            Long frameCountLong = frameCountValue != null ? StringsKt.toLongOrNull(frameCountValue) : null;
            if (frameCountLong != null && frameCountLong > 0 && frameCount > 0) {
                fps = frameCountLong.longValue() / (frameCount / 1000.0f);
            }
        }

        // Falls back to the capture frame rate when no frame count is available
        if (fps == null) {
            String durationValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            if (durationValue != null) {
                try {
                    // A string that fails this check, or fails to parse, ends in a null result
                    // instead of an exception.
                    if (q_2.Z(durationValue)) {
                        return Float.parseFloat(durationValue);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            return null;
        }

        return fps;
    }

    public static final String getVideoMimeType(MediaInspector inspector, Uri uri) {
        MediaExtractor extractor = new MediaExtractor();
        String res;
        try {
            extractor.setDataSource(inspector.context, uri, null);
            // Every track's format is collected before the search, so a file with no tracks gives
            // an empty list and the empty-string result.
            IntRange pre = RangesKt.until(0, extractor.getTrackCount());

            ArrayList<MediaFormat> trackFormats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pre, 10));
            Iterator iterator = pre.iterator();
            while (iterator.hasNext()) {
                int it = ((IntIterator) iterator).nextInt();
                trackFormats.add(extractor.getTrackFormat(it));
            }
            MediaFormat videoFormat = null;
            Iterator<MediaFormat> formatIterator = trackFormats.iterator();
            while (true) {
                if (formatIterator.hasNext()) {
                    MediaFormat format = formatIterator.next();
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime != null) {
                        // The match is case-sensitive and the first video track wins. Files with
                        // no video track end with an empty string.
                        if (StringsKt.startsWith(mime, "video/", false)) {
                            videoFormat = format;
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
            String videoMime = videoFormat != null ? videoFormat.getString(MediaFormat.KEY_MIME) : null;
            res = videoMime != null ? videoMime : "";
        } catch (IllegalArgumentException | IOException e) {
            res = "";
        } catch (SecurityException se) {
            wrapAndThrow(se);
            throw new KotlinNothingValueException();
        } catch (RuntimeException re) {
            res = "";
        } finally {
            // The extractor is released on every path, including the rethrow.
            extractor.release();
        }
        return res;
    }

    /**
     * Always throws, wrapping the cause in AppScope with a MediaReadError failure reason.
     */
    public static void wrapAndThrow(Exception exception) {
        throw new AppScope(new FailureReason(MediaReadError.INSTANCE), exception);
    }
}

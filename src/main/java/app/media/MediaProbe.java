/*
 * Reads technical metadata of a video given as a URI string. read drives a MediaMetadataRetriever
 * for duration, frame size and rotation, and passes the same retriever to readFrameRate. It then
 * calls readFileSize and readMimeType, which open the media again on their own, and packs every
 * value into a VideoMetadata. Missing values fall back to 0 or an empty string. Runtime failures
 * inside read, and a denied read in readMimeType, go through throwReadError, which throws an
 * AppException carrying CodecErrors.CORRUPT_MEDIA.
 */
package app.media;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import app.codec2.CodecErrors;
import app.error.LeoError;
import app.error2.AppException;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.collections.IntIterator;

public final class MediaProbe {
    public final Context context;
    public final CoroutineDispatcher dispatcher;

    public MediaProbe(Context context, CoroutineDispatcher flagContinuation) {
        this.context = context;
        this.dispatcher = flagContinuation;
    }

    /**
     * Reads the metadata of the video at [uri]: file size, duration, frame size, frame rate (0 when
     * unknown), container and codec MIME types and rotation. A file that cannot be read throws
     * through throwReadError.
     */
    public final VideoMetadata read(String uri) {
        Uri parsed = Uri.parse(uri);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.context, parsed);
            // Each key goes through parseLong, so an absent or non-numeric value yields 0 instead
            // of an error.
            long durationMs = parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int width = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = (int) parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            Float frameRate = readFrameRate(this, retriever, durationMs);
            String container = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            // A null frame rate becomes 0.0f and a null container type becomes an empty string, so
            // VideoMetadata gets no null for either.
            return new VideoMetadata(readFileSize(parsed), durationMs, width, height,
                    frameRate != null ? frameRate.floatValue() : 0.0f,
                    container != null ? container : "", readMimeType(this, parsed), rotation);
        } catch (RuntimeException e) {
            // throwReadError always throws, so throw null is never reached; it only lets the catch
            // block end without a return value.
            throwReadError(e);
            throw null;
        } finally {
            // Errors from release are swallowed, so they cannot replace the returned metadata or
            // the exception already leaving the try.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A missing or non-numeric metadata value counts as 0. */
    private static long parseLong(String value) {
        // For example "12500" gives 12500, while null or "abc" gives 0.
        Long parsed = value != null ? StringsKt.toLongOrNull(value) : null;
        return parsed != null ? parsed.longValue() : 0L;
    }

    /** The size in bytes of the file behind [uri], or 0 when the provider does not tell it. */
    private long readFileSize(Uri uri) {
        // A URI with no scheme or with the file scheme is read as a local path; File.length gives
        // 0 for a missing file.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.File(uri.getPath()).length();
        }
        try (android.content.res.AssetFileDescriptor descriptor =
                     this.context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            // A null descriptor or a negative, unknown length is clamped to 0; a URI that cannot
            // be opened gives 0 through the IOException catch.
            long length = descriptor != null ? descriptor.getLength() : -1L;
            return Math.max(length, 0L);
        } catch (IOException e) {
            return 0L;
        }
    }

    public static final Float readFrameRate(MediaProbe mediaProbe, MediaMetadataRetriever mediaMetadataRetriever, long durationMs) {
        Long frameCount;
        // The frame-count key is only queried on API 28 and later; older devices go straight to
        // the capture-rate fallback.
        if (Build.VERSION.SDK_INT >= 28) {
            // 32 is METADATA_KEY_VIDEO_FRAME_COUNT
            String extractMetadata = mediaMetadataRetriever.extractMetadata(32);
            if (extractMetadata != null) {
                frameCount = StringsKt.toLongOrNull(extractMetadata);
            } else {
                frameCount = null;
            }
            // Both values must be positive to avoid dividing by zero; e.g. 300 frames over 10000
            // ms gives 300 / 10.0 = 30 fps.
            if (frameCount != null && frameCount.longValue() > 0 && durationMs > 0) {
                return Float.valueOf(((float) frameCount.longValue()) / (((float) durationMs) / 1000.0f));
            }
        }
        // 25 is METADATA_KEY_CAPTURE_FRAMERATE
        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(25);
        // Reached when no frame count can be used; null comes back if this key is also absent or
        // not a number, and read turns that into 0.
        if (extractMetadata2 != null) {
            try {
                if (StringsKt.toFloatOrNull(extractMetadata2) != null) {
                    return Float.valueOf(Float.parseFloat(extractMetadata2));
                }
            } catch (NumberFormatException unused) {
            }
        }
        return null;
    }

    public static final String readMimeType(MediaProbe mediaProbe, Uri uri) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        // Unreadable media yields an empty MIME type; only a denied read is reported as an error.
        try {
            mediaExtractor.setDataSource(mediaProbe.context, uri, null);
            // A file with zero tracks gives an empty range, an empty format list and so an empty
            // result.
            kotlin.ranges.IntRange trackIndices = kotlin.ranges.RangesKt.until(0, mediaExtractor.getTrackCount());
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trackIndices, 10));
            Iterator it = trackIndices.iterator();
            while (it.hasNext()) {
                arrayList.add(mediaExtractor.getTrackFormat(((IntIterator) it).nextInt()));
            }
            Object obj;
            Iterator it2 = arrayList.iterator();
            // Picks the first track whose MIME type starts with "video/", case-sensitive; e.g.
            // tracks audio/mp4a-latm then video/avc yield video/avc.
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                Object candidate = it2.next();
                String string = ((MediaFormat) candidate).getString("mime");
                if (string != null && StringsKt.startsWith(string, "video/", false)) {
                    obj = candidate;
                    break;
                }
            }
            MediaFormat mediaFormat = (MediaFormat) obj;
            if (mediaFormat != null) {
                String string2 = mediaFormat.getString("mime");
                if (string2 != null) {
                    return string2;
                }
            }
            return "";
        } catch (IOException e) {
        } catch (IllegalArgumentException e2) {
        } catch (SecurityException e3) {
            // SecurityException is caught before the broader RuntimeException, so a denied read is
            // the one failure that escapes here; the others fall through to the empty result.
            throwReadError(e3);
            throw null;
        } catch (RuntimeException e4) {
        } finally {
            // Releases the extractor on every path, including the thrown AppException.
            mediaExtractor.release();
        }
        return "";
    }

    /**
     * Declared void but never returns normally, so callers follow it with throw null.
     */
    public static void throwReadError(Exception exc) {
        throw new AppException(new LeoError(CodecErrors.CORRUPT_MEDIA), exc);
    }
}

package app.media;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import app.codec2.CodecErrors;
import app.error.LeoError;
import app.error2.FailureException;

import app.coroutines2.x_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import heap.hex.r_2;

import indexed.z_2;

public final class MediaProbe {
    public final Context context;
    public final x_2 dispatcher;

    public MediaProbe(Context context, x_2 flagContinuation) {
        this.context = context;
        this.dispatcher = flagContinuation;
    }

    /**
     * Returns frames per second, or null when neither metadata source gives a usable value.
     */
    public static final Float readFrameRate(MediaProbe mediaProbe, MediaMetadataRetriever mediaMetadataRetriever, long durationMs) {
        Long frameCount;
        // The frame-count key exists only from API 28, so older devices go straight to the capture
        // rate.
        if (Build.VERSION.SDK_INT >= 28) {
            // 32 is METADATA_KEY_VIDEO_FRAME_COUNT
            String extractMetadata = mediaMetadataRetriever.extractMetadata(32);
            if (extractMetadata != null) {
                frameCount = r_2.l0(extractMetadata);
            } else {
                frameCount = null;
            }
            // Both values must be positive, else this falls through to the capture rate. Example:
            // 300 frames over 10000 ms gives 300 / 10 = 30 fps.
            if (frameCount != null && frameCount.longValue() > 0 && durationMs > 0) {
                return Float.valueOf(((float) frameCount.longValue()) / (((float) durationMs) / 1000.0f));
            }
        }
        // 25 is METADATA_KEY_CAPTURE_FRAMERATE
        String extractMetadata2 = mediaMetadataRetriever.extractMetadata(25);
        // A capture rate that fails to parse is swallowed and yields null.
        if (extractMetadata2 != null) {
            try {
                if (rw.q_2.R(extractMetadata2)) {
                    return Float.valueOf(Float.parseFloat(extractMetadata2));
                }
            } catch (NumberFormatException unused) {
            }
        }
        return null;
    }

    /**
     * Returns the MIME type of the first video track, or an empty string.
     */
    public static final String readMimeType(MediaProbe mediaProbe, Uri uri) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        // Unreadable media yields an empty MIME type; only a denied read is reported as an error.
        try {
            mediaExtractor.setDataSource(mediaProbe.context, uri, null);
            // Collects the format of every track before any is searched.
            ow.e_2 trackIndices = xo.a_2.K(0, mediaExtractor.getTrackCount());
            ArrayList arrayList = new ArrayList(vv.o_2.y0(trackIndices, 10));
            Iterator it = trackIndices.iterator();
            while (((ow.f_2) it).c) {
                arrayList.add(mediaExtractor.getTrackFormat(((z_2) it).nextInt()));
            }
            Object obj;
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                Object candidate = it2.next();
                String string = ((MediaFormat) candidate).getString("mime");
                // The first track whose mime passes the "video/" check wins; later tracks are
                // ignored.
                if (string != null && r_2.h0(string, "video/", false)) {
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
            // No video track, or one without a mime string, gives an empty result.
            return "";
        } catch (IOException e) {
        } catch (IllegalArgumentException e2) {
        } catch (SecurityException e3) {
            throwReadError(e3);
            // throwReadError always throws; this line only ends the branch so it cannot reach the
            // return below.
            throw null;
        } catch (RuntimeException e4) {
        } finally {
            // Runs on every path, including the rethrown security error.
            mediaExtractor.release();
        }
        return "";
    }

    /**
     * Always throws, keeping the given exception as the cause.
     */
    public static void throwReadError(Exception exc) {
        throw new FailureException(new LeoError(CodecErrors.CORRUPT_MEDIA), exc);
    }
}

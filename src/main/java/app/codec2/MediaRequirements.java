/*
 * Builds once, at class load, six MediaRule objects: four stateless limits, a container rule from
 * VideoFormats.videoMimeTypes, and a codec rule from VideoFormats.videoCodecNames mapped through
 * MIME_BY_CODEC.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.imagegen.schema.VideoFormats;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public abstract class MediaRequirements {
    /**
     * Read as a Map in the static block; declaring it before that block guarantees it is set when
     * the block runs.
     */
    public static final Object MIME_BY_CODEC = vv.b0_2.Z(
        new Pair("h264", "video/avc"),
        new Pair("hevc", "video/hevc"),
        new Pair("av1", "video/av01")
    );

    public static final List CODEC_RULES;

    static {
        MaxFileSize maxFileSize = new MaxFileSize();
        LimitDuration limitDuration = new LimitDuration();
        LimitDimensions limitDimensions = new LimitDimensions();
        LimitFrameRate limitFrameRate = new LimitFrameRate();
        AllowedContainers allowedContainers = new AllowedContainers(vv.n_2.E1((Iterable) VideoFormats.videoMimeTypes));
        // Codec names without a known MIME type are skipped
        ArrayList codecMimeTypes = new ArrayList<>();
        for (String codec : (Iterable<String>) VideoFormats.videoCodecNames) {
            String mimeType = (String) ((Map) MIME_BY_CODEC).get(codec);
            if (mimeType != null) {
                codecMimeTypes.add(mimeType);
            }
        }
        // Rules keep this order, and the codec MIME types keep the order of videoCodecNames.
        CODEC_RULES = CollectionsKt.listOf(new MediaRule[]{
            maxFileSize,
            limitDuration,
            limitDimensions,
            limitFrameRate,
            allowedContainers,
            new AllowedCodecs(vv.n_2.E1(codecMimeTypes))
        });
    }

}

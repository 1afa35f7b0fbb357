/*
 * Builds, once at class load, the fixed list of upload constraints: file size, duration,
 * dimensions, frame rate, allowed containers and allowed codecs. The container set comes straight
 * from VideoFormats, while the codec set is derived by mapping each codec name in VideoFormats
 * through codecMimeTypes.
 */
package app.media.constraints;

import app.alriren.VideoFormats;
import app.text.UtilsKt;
import fx.Pair;
import app.media.support.CollectionsKt;
import app.media.support.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MediaConstraints {
    // Codec name to MIME type.
    public static final Object codecMimeTypes = MapsKt.mapOf(new Pair("h264", "video/avc"), new Pair("hevc", "video/hevc"),
            new Pair("av1", "video/av01"));
    /**
     * Built in the static block below; order follows the array, with AllowedCodecs last.
     */
    public static final List constraints;

    static {
        MaxFileSize maxFileSize = new MaxFileSize();
        LimitDuration limitDuration = new LimitDuration();
        LimitDimensions limitDimensions = new LimitDimensions();
        LimitFrameRate limitFrameRate = new LimitFrameRate();
        AllowedContainers allowedContainers = new AllowedContainers(CollectionsKt.toSet(VideoFormats.videoMimeTypes));
        Iterable videoCodecs = VideoFormats.videoCodecs;
        // Codecs without a known MIME type are skipped.
        ArrayList list = new ArrayList();
        Iterator iterator = videoCodecs.iterator();
        while (iterator.hasNext()) {
            String mimeType = (String) ((Map) codecMimeTypes).get((String) iterator.next());
            if (mimeType != null) {
                list.add(mimeType);
            }
        }
        // Example: codecs ["h264", "hevc", "h264", "vp9"] give {"video/avc", "video/hevc"};
        // duplicates collapse and vp9 is dropped.
        Set set = CollectionsKt.toSet(list);
        constraints = UtilsKt.listOfElements(new Constraint[]{maxFileSize, limitDuration, limitDimensions, limitFrameRate, allowedContainers, new AllowedCodecs(set)});
    }
}

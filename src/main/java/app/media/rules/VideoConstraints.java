/*
 * Builds the fixed list of six video constraints once, at class load. The list holds, in order,
 * file size, duration, dimensions and frame rate, then the allowed containers taken from the
 * VideoFormats MIME types, then the allowed codecs mapped to MIME types through codecMimeTypes.
 */
package app.media.rules;

import ai.leonardo.generated.VideoFormats;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class VideoConstraints {
    /**
     * Keys are looked up with the strings in VideoFormats.videoCodecs, so a codec missing from
     * this map is left out of AllowedCodecs.
     */
    public static final Object codecMimeTypes = MapsKt.mapOf(new Pair("h264", "video/avc"),
            new Pair("hevc", "video/hevc"),
            new Pair("av1", "video/av01"));
    public static final List constraints;

    static {
        VideoConstraint item0 = new MaxFileSize();
        VideoConstraint item1 = new LimitDuration();
        VideoConstraint item2 = new LimitDimensions();
        VideoConstraint item3 = new LimitFrameRate();
        Iterable extensions = VideoFormats.videoMimeTypes;
        VideoConstraint item4 = new AllowedContainers(CollectionsKt.toSet(extensions));
        Iterable codecs = VideoFormats.videoCodecs;
        // keep only the codecs that have a known MIME type
        Collection destination = new ArrayList();
        Iterator iterator = codecs.iterator();
        while (iterator.hasNext()) {
            String codec = (String) iterator.next();
            String mime = (String) ((Map) codecMimeTypes).get(codec);
            // For example, the codecs h264 and vp9 yield only video/avc, since vp9 has no entry
            // here. Repeated MIME types collapse in toSet.
            if (mime != null) {
                destination.add(mime);
            }
        }
        VideoConstraint item5 = new AllowedCodecs(CollectionsKt.toSet(destination));
        constraints = CollectionsKt.listOf(new VideoConstraint[] { item0, item1, item2, item3, item4, item5 });
    }
}

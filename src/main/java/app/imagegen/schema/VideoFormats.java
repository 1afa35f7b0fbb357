package app.imagegen.schema;

import java.util.List;

/** Video codec names and MIME types. */
public abstract class VideoFormats {

    /**
     * The two lists differ in length, so entries do not pair up by index.
     */
    public static final List<String> videoMimeTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"video/mp4", "video/quicktime"});

    public static final List<String> videoCodecNames = kotlin.collections.CollectionsKt.listOf(new String[]{"h264", "hevc", "av1"});

    static {
        // Return value is discarded.
        kotlin.collections.CollectionsKt.listOf(new String[]{".mp4", ".mov"});
    }

}

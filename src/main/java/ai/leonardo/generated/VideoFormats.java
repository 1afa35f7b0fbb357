/*
 * Constant lists of video codec names and video MIME types, built once during class
 * initialization; videoMimeTypes is final and gets its only assignment in the static block.
 */
package ai.leonardo.generated;

import java.util.List;

public abstract class VideoFormats {
    public static final List videoCodecs = kotlin.collections.CollectionsKt.listOf(new String[]{"h264", "hevc", "av1"});
    public static final List videoMimeTypes;

    static {
        kotlin.collections.CollectionsKt.listOf(new String[]{".mp4", ".mov"});
        videoMimeTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"video/mp4", "video/quicktime"});
    }
}

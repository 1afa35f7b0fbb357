/*
 * Static lists of video codec names and video MIME types, both created when the class first loads.
 */
package app.alriren;

import app.text.UtilsKt;
import java.util.List;

public abstract class VideoFormats {
    public static final List videoCodecs = UtilsKt.listOfElements("h264", "hevc", "av1");
    public static final List videoMimeTypes;

    static {
        UtilsKt.listOfElements(".mp4", ".mov");
        // MP4 and QuickTime MIME types, in that order.
        videoMimeTypes = UtilsKt.listOfElements("video/mp4", "video/quicktime");
    }
}

package app.imagegen.schema;

import java.util.List;

/** Video codec names and MIME types. */
public abstract class VideoFormats {

    /**
     * The two lists differ in length, so entries do not pair up by index.
     */
    public static final List<String> videoMimeTypes = cj.i_2.g0(new String[]{"video/mp4", "video/quicktime"});

    public static final List<String> videoCodecNames = cj.i_2.g0(new String[]{"h264", "hevc", "av1"});

    static {
        // Return value is discarded.
        cj.i_2.g0(new String[]{".mp4", ".mov"});
    }

}

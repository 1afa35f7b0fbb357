/*
 * Object parameter for the video_reference_base guidance under /request/parameters/guidances, with
 * no UI key.
 */
package app.request;

public final class VideoReferenceBaseGuidance extends ObjectParameter {
    public static final VideoReferenceBaseGuidance INSTANCE = new VideoReferenceBaseGuidance("video_reference_base", "/request/parameters/guidances/video_reference_base", (String)null);

    public VideoReferenceBaseGuidance(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof VideoReferenceBaseGuidance) ? false : true;
        }
    }

    public int hashCode() {
        return -953832520;
    }

    /**
     * Displayed as "VideoReference", dropping the "base" part of the key; equality is decided by
     * class alone.
     */
    public String toString() {
        return "VideoReference";
    }
}

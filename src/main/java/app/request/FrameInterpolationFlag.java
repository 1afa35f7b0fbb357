/*
 * Flag parameter for frame_interpolation at /request/parameters/frame_interpolation, with no UI
 * key.
 */
package app.request;

public final class FrameInterpolationFlag extends FlagParameter {
    public static final FrameInterpolationFlag INSTANCE = new FrameInterpolationFlag("frame_interpolation", "/request/parameters/frame_interpolation", (String)null);

    public FrameInterpolationFlag(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Any instance equals any other; together with the constant hashCode, every instance lands in
     * the same hash bucket.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof FrameInterpolationFlag) ? false : true;
        }
    }

    public int hashCode() {
        return -958288929;
    }

    public String toString() {
        return "FrameInterpolation";
    }
}

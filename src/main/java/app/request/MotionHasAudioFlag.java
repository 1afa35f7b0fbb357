/*
 * Flag parameter for motion_has_audio at /request/parameters/motion_has_audio, with no UI key.
 */
package app.request;

public final class MotionHasAudioFlag extends FlagParameter {
    public static final MotionHasAudioFlag INSTANCE = new MotionHasAudioFlag("motion_has_audio", "/request/parameters/motion_has_audio", (String)null);

    public MotionHasAudioFlag(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof MotionHasAudioFlag) ? false : true;
        }
    }

    public int hashCode() {
        return 1127970862;
    }

    /**
     * Displayed as "Audio", a shorter label than the key.
     */
    public String toString() {
        return "Audio";
    }
}

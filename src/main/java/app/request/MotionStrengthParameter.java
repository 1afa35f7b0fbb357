/*
 * Number parameter for motion_strength at /request/parameters/motion_strength, with no UI key.
 */
package app.request;

public final class MotionStrengthParameter extends NumberParameter {
    public static final MotionStrengthParameter INSTANCE = new MotionStrengthParameter("motion_strength", "/request/parameters/motion_strength", (String)null);

    public MotionStrengthParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * All MotionStrengthParameter instances are equal, and all of them return the same hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof MotionStrengthParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 533914815;
    }

    public String toString() {
        return "MotionStrength";
    }
}

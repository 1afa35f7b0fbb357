/*
 * Object parameter for the end frame, nested under /request/parameters/guidances with the other
 * guidance entries.
 */
package app.request;

public final class EndFrameGuidance extends ObjectParameter {
    public static final EndFrameGuidance INSTANCE = new EndFrameGuidance("end_frame", "/request/parameters/guidances/end_frame", (String)null);

    public EndFrameGuidance(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof EndFrameGuidance) ? false : true;
        }
    }

    public int hashCode() {
        return 282404346;
    }

    /**
     * The label drops the underscore form of the key "end_frame".
     */
    public String toString() {
        return "EndFrame";
    }
}

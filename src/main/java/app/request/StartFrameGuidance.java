/*
 * Object parameter for the start_frame guidance under /request/parameters/guidances, with no UI
 * key.
 */
package app.request;

public final class StartFrameGuidance extends ObjectParameter {
    public static final StartFrameGuidance INSTANCE = new StartFrameGuidance("start_frame", "/request/parameters/guidances/start_frame", (String)null);

    public StartFrameGuidance(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof StartFrameGuidance) ? false : true;
        }
    }

    public int hashCode() {
        return -408912685;
    }

    /**
     * The label drops the underscore from the key "start_frame".
     */
    public String toString() {
        return "StartFrame";
    }
}

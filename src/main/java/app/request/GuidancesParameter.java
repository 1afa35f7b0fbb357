/*
 * Object parameter for the guidances container, the parent path of the start-frame, end-frame,
 * image-reference and video-reference guidance entries.
 */
package app.request;

public final class GuidancesParameter extends ObjectParameter {
    public static final GuidancesParameter INSTANCE = new GuidancesParameter("guidances", "/request/parameters/guidances", (String)null);

    public GuidancesParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof GuidancesParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1145532531;
    }

    /**
     * Display label matching the capitalized key.
     */
    public String toString() {
        return "Guidances";
    }
}

/*
 * Text parameter for negative_prompt at /request/parameters/negative_prompt, with no UI key.
 */
package app.request;

public final class NegativePromptParameter extends TextParameter {
    public static final NegativePromptParameter INSTANCE = new NegativePromptParameter("negative_prompt", "/request/parameters/negative_prompt", (String)null);

    public NegativePromptParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Equality is by class alone, consistent with the constant hashCode below.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof NegativePromptParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1719606433;
    }

    public String toString() {
        return "NegativePrompt";
    }
}

/*
 * Scalar parameter for prompt_enhance at /request/parameters/prompt_enhance, without a UI key.
 */
package app.request;

public final class PromptEnhanceParameter extends ScalarParameter {
    public static final PromptEnhanceParameter INSTANCE = new PromptEnhanceParameter("prompt_enhance", "/request/parameters/prompt_enhance", (String)null);

    public PromptEnhanceParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Any PromptEnhanceParameter equals any other; the constant hashCode matches that rule.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof PromptEnhanceParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1410886914;
    }

    public String toString() {
        return "PromptEnhance";
    }
}

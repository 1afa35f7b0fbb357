/*
 * Text parameter for prompt at /request/parameters/prompt, with no UI key.
 */
package app.request;

public final class PromptParameter extends TextParameter {
    public static final PromptParameter INSTANCE = new PromptParameter("prompt", "/request/parameters/prompt", (String)null);

    public PromptParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * Equal to every PromptParameter; hashCode is one fixed value so that it agrees.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof PromptParameter) ? false : true;
        }
    }

    public int hashCode() {
        return 1034356748;
    }

    public String toString() {
        return "Prompt";
    }
}

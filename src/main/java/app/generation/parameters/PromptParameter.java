/*
 * Describes the prompt parameter through one shared instance at /request/parameters/prompt with no
 * properties path. Equality depends only on the type.
 */
package app.generation.parameters;

/**
 * Prompt parameter for specifying generation prompt text.
 */
public final class PromptParameter extends Parameter {
    public static final PromptParameter PROMPT =
            new PromptParameter("prompt", "/request/parameters/prompt", null);

    public PromptParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromptParameter)) return false;
        // Any two PromptParameter instances are equal, whatever their fields.
        return true;
    }

    @Override
    public int hashCode() {
        return -873067054;
    }

    @Override
    public String toString() {
        return "Prompt";
    }
}

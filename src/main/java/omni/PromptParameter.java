/*
 * Defines the prompt parameter at path /request/parameters/prompt, with a null third argument.
 * Every instance equals every other and returns the same fixed hash code.
 */
package omni;

public final class PromptParameter extends ParameterDefinition {
    public static final PromptParameter PROMPT = new PromptParameter("prompt", "/request/parameters/prompt", (String) null);

    public PromptParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PromptParameter);
    }

    @Override
    public final int hashCode() {
        return -873067054;
    }

    @Override
    public final String toString() {
        return "Prompt";
    }
}

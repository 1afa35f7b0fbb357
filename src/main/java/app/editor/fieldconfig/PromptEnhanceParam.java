/*
 * ScalarParam descriptor for prompt_enhance, eighth in ParameterSupplier's kind 1 list, after
 * DurationParam.
 */
package app.editor.fieldconfig;

public final class PromptEnhanceParam extends ScalarParam {

    public static final PromptEnhanceParam INSTANCE = new PromptEnhanceParam("prompt_enhance", "/request/parameters/prompt_enhance", null);

    public PromptEnhanceParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality checks only the type, so every PromptEnhanceParam equals INSTANCE and shares
        // its constant hash.
        if (!(other instanceof PromptEnhanceParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1410886914;
    }

    @Override
    public String toString() {
        return "PromptEnhance";
    }

}

/*
 * TextParam descriptor for negative_prompt. It is second in ParameterSupplier's kind 1 list, right
 * after PromptField.
 */
package app.editor.fieldconfig;

public final class NegativePromptParam extends TextParam {

    public static final NegativePromptParam INSTANCE = new NegativePromptParam("negative_prompt", "/request/parameters/negative_prompt", null);

    public NegativePromptParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every NegativePromptParam is equal to every other, matching the fixed hashCode, whatever
        // path or map it holds.
        if (!(other instanceof NegativePromptParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1719606433;
    }

    @Override
    public String toString() {
        return "NegativePrompt";
    }

}

/*
 * Text descriptor for the negative prompt, shared as one instance keyed "negative_prompt" at its
 * parameters path, with no items path.
 */
package app.generation.params;

public final class NegativePromptParam extends StringParam {

    // --- Public Constructors ---
    public NegativePromptParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof NegativePromptParam)) { return false; }
        // The class is final and only the class is tested, so any two instances compare equal.
        return true;
    }

    @Override public final int hashCode() {
        return -1423601445;
    }

    @Override public final String toString() {
        return "NegativePrompt";
    }

    // --- Static Members & Constants ---
    public static final NegativePromptParam INSTANCE = new NegativePromptParam("negative_prompt", "/request/parameters/negative_prompt", null);
}

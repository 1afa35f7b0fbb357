/*
 * Text descriptor for the main prompt, shared as one instance keyed "prompt" at its parameters
 * path, with no items path.
 */
package app.generation.params;

public final class PromptParam extends StringParam {

    // --- Public Constructors ---
    public PromptParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof PromptParam)) { return false; }
        // All instances compare equal, because only the class is tested.
        return true;
    }

    @Override public final int hashCode() {
        return 335173190;
    }

    @Override public final String toString() {
        return "Prompt";
    }

    // --- Static Members & Constants ---
    public static final PromptParam INSTANCE = new PromptParam("prompt", "/request/parameters/prompt", null);
}

package app.generation.params;

/** Prompt-enhance option; read as "AUTO" when unset (see {@link ParamValueProvider}). */
public final class PromptEnhanceParam extends OptionParam {

    // --- Public Constructors ---
    public PromptEnhanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Equal to any PromptEnhanceParam, so a differently keyed instance still matches INSTANCE.
        if (!(other instanceof PromptEnhanceParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 1863682440;
    }

    @Override public final String toString() {
        // ParamValueProvider looks up the literal "prompt_enhance", not this label.
        return "PromptEnhance";
    }

    // --- Static Members & Constants ---
    public static final PromptEnhanceParam INSTANCE = new PromptEnhanceParam("prompt_enhance", "/request/parameters/prompt_enhance", null);
}

package app.generation.params;

/** Strength of the character guidance, at {@code items.properties.strength} under its path. */
public final class CharacterStrengthParam extends GuidanceParam {

    // --- Public Constructors ---
    public CharacterStrengthParam(String key, String path, String itemsPath) {
        // INSTANCE takes CharacterGuidanceParam.INSTANCE.path, which initializes that class first;
        // itemsPath then picks the strength field inside the entry.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Type-only equality, independent of paths.
        if (!(other instanceof CharacterStrengthParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 1671174368;
    }

    @Override public final String toString() {
        return "CharacterGuidanceStrength";
    }

    // --- Static Members & Constants ---
    public static final CharacterStrengthParam INSTANCE = new CharacterStrengthParam("character_strength", CharacterGuidanceParam.INSTANCE.path, "items.properties.strength");
}

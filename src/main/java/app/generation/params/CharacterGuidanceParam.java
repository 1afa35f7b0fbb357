/*
 * Provides one shared descriptor, keyed "character" with no items path. CharacterStrengthParam
 * reads this instance's path to build its own.
 */
package app.generation.params;

/** Guidance entry under {@code /request/parameters/guidances}. */
public final class CharacterGuidanceParam extends GuidanceParam {

    // --- Public Constructors ---
    public CharacterGuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // The class is final, so this test admits only this exact class. Any such instance is then
        // equal, whatever key or path it was built with.
        if (!(other instanceof CharacterGuidanceParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        // A fixed hash matches that class-only equality, so equal instances always hash alike.
        return 51139455;
    }

    @Override public final String toString() {
        return "CharacterGuidance";
    }

    // --- Static Members & Constants ---
    public static final CharacterGuidanceParam INSTANCE = new CharacterGuidanceParam("character", "/request/parameters/guidances/character", null);
}

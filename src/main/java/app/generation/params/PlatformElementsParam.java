/*
 * Descriptor keyed "platform_elements", grouped with the guidance types, though its path sits
 * directly under the parameters rather than inside the guidances object.
 */
package app.generation.params;

public final class PlatformElementsParam extends GuidanceParam {

    // --- Public Constructors ---
    public PlatformElementsParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof PlatformElementsParam)) { return false; }
        // Equality checks only the exact class, so the key and path never decide it.
        return true;
    }

    @Override public final int hashCode() {
        return 908735724;
    }

    @Override public final String toString() {
        return "PlatformElements";
    }

    // --- Static Members & Constants ---
    public static final PlatformElementsParam INSTANCE = new PlatformElementsParam("platform_elements", "/request/parameters/platform_elements", null);
}

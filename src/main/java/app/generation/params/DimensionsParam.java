package app.generation.params;

/** Dimensions, located at {@code ui:properties.dimensions} under {@code /request}. */
public final class DimensionsParam extends GuidanceParam {

    // --- Public Constructors ---
    public DimensionsParam(String key, String path, String itemsPath) {
        // Path is /request itself, unlike the other guidance-based params; itemsPath
        // "ui:properties.dimensions" locates the value.
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        // Class-only equality.
        if (!(other instanceof DimensionsParam)) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return 581303215;
    }

    @Override public final String toString() {
        return "Dimensions";
    }

    // --- Static Members & Constants ---
    public static final DimensionsParam INSTANCE = new DimensionsParam("dimensions", "/request", "ui:properties.dimensions");
}

/*
 * Option descriptor for quality. ParamValueProvider reads it under the key "quality" and returns
 * an empty string when the key is absent.
 */
package app.generation.params;

public final class QualityParam extends OptionParam {

    // --- Public Constructors ---
    public QualityParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }

    // --- Public Standard Instance Methods ---
    @Override public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof QualityParam)) { return false; }
        // Equality depends only on the exact class, not on the key or the path.
        return true;
    }

    @Override public final int hashCode() {
        return -1534107555;
    }

    @Override public final String toString() {
        return "Quality";
    }

    // --- Static Members & Constants ---
    public static final QualityParam INSTANCE = new QualityParam("quality", "/request/parameters/quality", null);
}

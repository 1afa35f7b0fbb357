/*
 * Describes the numeric height parameter through one shared instance at /request/parameters/height
 * with no properties path.
 */
package app.generation.parameters;

/**
 * Height parameter.
 */
public final class HeightParameter extends NumericParameter {
    public static final HeightParameter HEIGHT =
            new HeightParameter("height", "/request/parameters/height", null);

    public HeightParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeightParameter)) return false;
        // Equal by type alone, so instances with other paths still compare equal and share one
        // hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -1114290795;
    }

    @Override
    public String toString() {
        return "Height";
    }
}

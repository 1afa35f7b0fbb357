/*
 * Describes the numeric width parameter through one shared instance at /request/parameters/width
 * with no properties path.
 */
package app.generation.parameters;

/**
 * Width parameter.
 */
public final class WidthParameter extends NumericParameter {
    public static final WidthParameter WIDTH =
            new WidthParameter("width", "/request/parameters/width", null);

    public WidthParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidthParameter)) return false;
        // Equal by type alone, so instances with other paths still compare equal and share one
        // hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -991808616;
    }

    @Override
    public String toString() {
        return "Width";
    }
}

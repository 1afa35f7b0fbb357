/*
 * Describes the dimensions parameter through one shared instance whose parent path is /request and
 * whose properties path is ui:properties.dimensions. Equality depends only on the type, so every
 * instance is equal to every other and shares one fixed hash.
 */
package app.generation.parameters;

/**
 * Dimensions parameter.
 */
public final class DimensionsParameter extends CompositeParameter {

    public static final DimensionsParameter DIMENSIONS =
            new DimensionsParameter("dimensions", "/request", "ui:properties.dimensions");

    public DimensionsParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DimensionsParameter)) return false;
        // Fields are not compared, so two instances with different paths still count as equal.
        return true;
    }

    @Override
    public int hashCode() {
        return 2141392187;
    }

    @Override
    public String toString() {
        return "Dimensions";
    }
}

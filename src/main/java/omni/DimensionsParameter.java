/*
 * Defines a single request parameter named dimensions, with path /request and the third argument
 * ui:properties.dimensions. All instances compare equal, and each returns one fixed hash code.
 */
package omni;

public final class DimensionsParameter extends ParameterBase {
    public static final DimensionsParameter DIMENSIONS = new DimensionsParameter("dimensions", "/request", "ui:properties.dimensions");

    public DimensionsParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DimensionsParameter);
    }

    @Override
    public final int hashCode() {
        return 2141392187;
    }

    @Override
    public final String toString() {
        return "Dimensions";
    }
}

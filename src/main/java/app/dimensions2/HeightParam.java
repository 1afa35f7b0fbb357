/*
 * Describes the height request parameter through one shared INSTANCE keyed "height" at
 * "/request/parameters/height" with no item path; all HeightParam objects compare equal and share
 * one constant hash code.
 */
package app.dimensions2;

public final class HeightParam extends ParamBase {
    public static final HeightParam INSTANCE = new HeightParam("height", "/request/parameters/height", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof HeightParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 93949449;
    }

    @Override
    public final String toString() {
        return "Height";
    }

    public HeightParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}

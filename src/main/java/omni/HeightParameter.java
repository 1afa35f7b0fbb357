/*
 * Defines the height parameter as a numeric parameter at path /request/parameters/height, with a
 * null third argument. Any two instances compare equal and share a constant hash.
 */
package omni;

public final class HeightParameter extends NumericParameter {
    public static final HeightParameter HEIGHT = new HeightParameter("height", "/request/parameters/height", (String) null);

    public HeightParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HeightParameter);
    }

    @Override
    public final int hashCode() {
        return -1114290795;
    }

    @Override
    public final String toString() {
        return "Height";
    }
}

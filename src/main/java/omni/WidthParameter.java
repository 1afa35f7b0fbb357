/*
 * Defines width as a numeric parameter at path /request/parameters/width, with a null third
 * argument. Every instance compares equal to every other and shares a constant hash code.
 */
package omni;

public final class WidthParameter extends NumericParameter {
    public static final WidthParameter WIDTH = new WidthParameter("width", "/request/parameters/width", (String) null);

    public WidthParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WidthParameter);
    }

    @Override
    public final int hashCode() {
        return -991808616;
    }

    @Override
    public final String toString() {
        return "Width";
    }
}

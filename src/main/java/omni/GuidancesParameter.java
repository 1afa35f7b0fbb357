/*
 * Defines the guidances request parameter at path /request/parameters/guidances, with a null third
 * argument. ImageReferenceParameter's path nests beneath this one, and all instances compare
 * equal.
 */
package omni;

public final class GuidancesParameter extends ParameterBase {
    public static final GuidancesParameter GUIDANCES = new GuidancesParameter("guidances", "/request/parameters/guidances", (String) null);

    public GuidancesParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GuidancesParameter);
    }

    @Override
    public final int hashCode() {
        return -499626771;
    }

    @Override
    public final String toString() {
        return "Guidances";
    }
}

/*
 * Describes the guidances parameter through one shared instance whose parent path is
 * /request/parameters/guidances and which has no properties path.
 */
package app.generation.parameters;

/**
 * Guidances parameter.
 */
public final class GuidancesParameter extends CompositeParameter {
    public static final GuidancesParameter GUIDANCES =
            new GuidancesParameter("guidances", "/request/parameters/guidances", null);

    public GuidancesParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuidancesParameter)) return false;
        // Any GuidancesParameter equals any other, which keeps the constant from hashCode
        // consistent with equals.
        return true;
    }

    @Override
    public int hashCode() {
        return -499626771;
    }

    @Override
    public String toString() {
        return "Guidances";
    }
}

/*
 * Describes the quality parameter through one shared instance at /request/parameters/quality with
 * no properties path. It extends Parameter directly, not NumericParameter.
 */
package app.generation.parameters;

/**
 * Quality parameter for specifying generation quality settings.
 */
public final class QualityParameter extends Parameter {
    public static final QualityParameter QUALITY =
            new QualityParameter("quality", "/request/parameters/quality", null);

    public QualityParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QualityParameter)) return false;
        // Equal by type alone, consistent with the fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -334849455;
    }

    @Override
    public String toString() {
        return "Quality";
    }
}

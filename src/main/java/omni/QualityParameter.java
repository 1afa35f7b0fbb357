/*
 * Defines the quality parameter at path /request/parameters/quality, with a null third argument.
 * Any instance of the class equals any other, and all share one constant hash code.
 */
package omni;

public final class QualityParameter extends ParameterDefinition {
    public static final QualityParameter QUALITY = new QualityParameter("quality", "/request/parameters/quality", (String) null);

    public QualityParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QualityParameter);
    }

    @Override
    public final int hashCode() {
        return -334849455;
    }

    @Override
    public final String toString() {
        return "Quality";
    }
}

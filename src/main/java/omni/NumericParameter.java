/*
 * Abstract base for numeric parameters that passes its three strings straight to
 * ParameterDefinition.
 */
package omni;

public abstract class NumericParameter extends ParameterDefinition {
    public NumericParameter(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}

/*
 * Abstract parameter base that forwards its three constructor strings unchanged to
 * ParameterDefinition.
 */
package omni;

public abstract class ParameterBase extends ParameterDefinition {
    public ParameterBase(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}

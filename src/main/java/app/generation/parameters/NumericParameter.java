/*
 * Abstract Parameter subtype for numeric parameters; its constructor passes the title and both
 * paths on unchanged.
 */
package app.generation.parameters;

/**
 * A parameter that has a numeric value.
 */
public abstract class NumericParameter extends Parameter {
    public NumericParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }
}

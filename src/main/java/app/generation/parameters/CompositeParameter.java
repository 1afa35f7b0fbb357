/*
 * Abstract Parameter subtype for grouped parameters; its constructor passes the title and both
 * JSON paths to Parameter unchanged.
 */
package app.generation.parameters;

/**
 * Base class for grouped request parameters such as dimensions and guidances.
 */
public abstract class CompositeParameter extends Parameter {
    public CompositeParameter(String title, String jsonPathParent, String jsonPathProperties) {
        super(title, jsonPathParent, jsonPathProperties);
    }
}

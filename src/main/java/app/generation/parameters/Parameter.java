/*
 * The base of the generation request's parameters in this package: each has a title, the JSON
 * pointer of its parent field and, for a value inside an array entry, the path of its properties.
 */
package app.generation.parameters;

/**
 * One parameter of a generation request. Each subclass has a single shared instance, and equality
 * is by class.
 */
public abstract class Parameter {

    /** The parameter's name in the request. */
    public final String title;

    /** The JSON pointer of the parameter's field in the request schema. */
    public final String jsonPathParent;

    /** The path of the value inside each array entry, or null when the value sits at the parent. */
    public final String jsonPathProperties;

    public Parameter(String title, String jsonPathParent, String jsonPathProperties) {
        this.title = title;
        this.jsonPathParent = jsonPathParent;
        this.jsonPathProperties = jsonPathProperties;
    }
}

/*
 * The base of every image-generation request parameter of this package (prompt, seed, dimensions,
 * guidances and their strengths...): each names its key in the request, the JSON-pointer path of
 * its field in the request schema, and an optional second key.
 */
package app.dimensions;

/**
 * One parameter of an image-generation request: key in the request's parameters, path the JSON
 * pointer of its field in the request schema (e.g. /request/parameters/seed), uiKey the key of its
 * UI field when it has one. Each subclass has a single shared instance, and equality is by class.
 */
public abstract class Failover {
    /** The parameter's key in the request's parameters. */
    public final String key;
    /** The JSON pointer of the parameter's field in the request schema. */
    public final String path;
    /** The key of the parameter's UI field, or null. */
    public final String uiKey;

    public Failover(String key, String path, String uiKey) {
        this.key = key;
        this.path = path;
        this.uiKey = uiKey;
    }
}

/*
 * The base of the image-generation request's parameters (prompt, seed, guidances, dimensions...):
 * each names its key, the JSON-pointer path of its field in the request schema, and, for a value
 * inside an array entry, the path of that value within the entry.
 */
package app.generation.params;

/**
 * One parameter of an image-generation request. Each subclass has a single INSTANCE, and equality
 * is by class.
 *
 * @param <T> the type of the parameter's value
 */
public abstract class Param<T> {

    /** The parameter's key in the request. */
    public final String key;

    /** The JSON pointer of the parameter's field in the request schema. */
    public final String path;

    /** The path of the value inside each array entry, or null when the value sits at path. */
    public final String itemsPath;

    public Param(String key, String path, String itemsPath) {
        this.key = key;
        this.path = path;
        this.itemsPath = itemsPath;
    }
}

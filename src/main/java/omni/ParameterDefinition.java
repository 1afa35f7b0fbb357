/*
 * The base of the omni request's parameter definitions (prompt, quality, quantity, dimensions,
 * guidances, image reference): each names its key, the JSON-pointer path of its field in the
 * request schema and, for a value inside an array entry, the path of that value within the entry.
 */
package omni;

/**
 * One parameter of an omni generation request. Each subclass has a single shared instance, and
 * equality is by class.
 */
public abstract class ParameterDefinition {

    /** The parameter's key in the request. */
    public final String key;

    /** The JSON pointer of the parameter's field in the request schema. */
    public final String path;

    /** The path of the value inside each array entry, or null when the value sits at path. */
    public final String itemsPath;

    public ParameterDefinition(String key, String path, String itemsPath) {
        this.key = key;
        this.path = path;
        this.itemsPath = itemsPath;
    }
}

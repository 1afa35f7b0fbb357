/*
 * Abstract group for integer descriptors, such as height, width, quantity and seed.
 */
package app.generation.params;

public abstract class IntParam extends Param {
    public IntParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}

/*
 * Abstract group for toggle descriptors, including tiling, transparency and the public flag.
 */
package app.generation.params;

public abstract class ToggleParam extends Param {
    public ToggleParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}

/*
 * Abstract group for choice-valued descriptors, including mode, quality, contrast and style ids.
 */
package app.generation.params;

public abstract class OptionParam extends Param {
    public OptionParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}

/*
 * Groups guidance-related descriptors and passes key, path and items path up unchanged.
 */
package app.generation.params;

public abstract class GuidanceParam extends Param {
    public GuidanceParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}

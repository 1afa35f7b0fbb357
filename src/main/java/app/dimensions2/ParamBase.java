/*
 * Abstract base that passes key, path and item path unchanged to EmptyStateB.
 */
package app.dimensions2;

public abstract class ParamBase extends EmptyStateB {
    public ParamBase(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}

/*
 * Abstract accessors for a violating PresetItem and its dependency PresetItem.
 */
package app.format;

public abstract class ViolationBase {
    public abstract PresetItem dependencyType();

    public abstract PresetItem violatingType();
}

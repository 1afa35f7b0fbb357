/*
 * A violation that records only the violating PresetItem. dependencyType always returns null, and
 * equals, hashCode and toString all depend on violatingType alone.
 */
package app.format;

public final class ViolationInfo extends ViolationBase {
    public final PresetItem violatingType;

    public ViolationInfo(PresetItem violatingType) {
        this.violatingType = violatingType;
    }

    @Override
    public final PresetItem dependencyType() {
        // This violation records no dependency, so callers get null here.
        return null;
    }

    @Override
    public final PresetItem violatingType() {
        return this.violatingType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViolationInfo)) {
            return false;
        }
        ViolationInfo that = (ViolationInfo) other;
        // Equality delegates to the PresetItem's own equals.
        if (!this.violatingType.equals(that.violatingType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.violatingType.hashCode();
        // This equals 31 times the item hash plus zero for the null dependency; an item hash of 2
        // gives 62.
        return hashCode * 31;
    }

    @Override
    public final String toString() {
        // Prints dependencyType=null literally, matching what dependencyType returns.
        return "Violating(violatingType=" + this.violatingType + ", dependencyType=null)";
    }
}

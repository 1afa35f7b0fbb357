/*
 * A dependency result that names only the violating Guidance. Its dependency type is always null,
 * and equality, hash and text all rest on that one field.
 */
package app.model2;

public final class ViolatingDependency extends DependencyInfo {

    public final Guidance violatingType;

    public ViolatingDependency(Guidance violatingType) {
        this.violatingType = violatingType;
    }

    @Override
    public Guidance getViolatingType() {
        return violatingType;
    }

    @Override
    public Guidance getDependencyType() {
        // Always null, so callers must expect no dependency type from this variant.
        return null;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ViolatingDependency) {
                ViolatingDependency that = (ViolatingDependency) other;
                // Two instances with equal violatingType values are equal, even when they are
                // distinct objects.
                if (this.violatingType.equals(that.violatingType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Built only from violatingType, so it agrees with equals. For example, a type hashing to
        // 2 gives 62.
        return this.violatingType.hashCode() * 31;
    }

    public String toString() {
        return "Violating(violatingType=" + this.violatingType + ", dependencyType=" + null + ")";
    }
}

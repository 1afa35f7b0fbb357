/*
 * Dependency clash that records only the violating Guidance; dependencyType returns null and
 * toString prints it as null.
 */
package app.guidance2;

public final class ViolatingDependency extends DependencyViolation {

    /**
     * Dereferenced by equals, hashCode and toString, so it must be non-null for equals and
     * hashCode to work.
     */
    public final Guidance violatingType;

    public ViolatingDependency(Guidance violatingType) {
        this.violatingType = violatingType;
    }

    @Override
    public Guidance dependencyType() {
        return null;
    }

    @Override
    public Guidance violatingType() {
        return violatingType;
    }

    @Override
    public boolean equals(Object other) {
        // Two distinct objects are equal only when both are ViolatingDependency and their
        // violatingType values are equal; the same reference short-circuits to true.
        if(this != other) {
            if (other instanceof ViolatingDependency) {
                ViolatingDependency otherViolatingDependency = (ViolatingDependency) other;
                if (violatingType.equals(otherViolatingDependency.violatingType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the violatingType hash by 31, for example a hash of 2 gives 62, so equal
        // violatingType values give equal hashes.
        return 31 * violatingType.hashCode();
    }

    @Override
    public String toString() {
        return "Violating(violatingType=" + violatingType + ", dependencyType=null)";
    }
}

/*
 * CommonUtils2 value that wraps a list of requirements, typed List in the constructor but stored
 * as Object. Equality, hash and text all delegate to that list, so element contents and order
 * decide whether two instances are equal.
 */
package app.editor.model;

import app.util2.CommonUtils2;

import java.util.List;

public final class GuidanceRequirementNotMet extends CommonUtils2 {

    public final Object requirements;

    public GuidanceRequirementNotMet(final List requirements) {
        this.requirements = requirements;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The list must be non-null: a null list makes this equals call throw
        // NullPointerException, and hashCode throws too.
        if (other instanceof GuidanceRequirementNotMet && this.requirements.equals(((GuidanceRequirementNotMet)other).requirements)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.requirements.hashCode();
    }

    @Override
    public final String toString() {
        return "GuidanceRequirementNotMet(requirements=" + this.requirements + ')';
    }
}

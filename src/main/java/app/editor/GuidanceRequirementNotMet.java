/*
 * CTA reason that holds a list of unmet requirements, stored in a field typed Object. equals and
 * hashCode delegate to that list, so element order counts. The list must be non-null, because both
 * methods call it directly.
 */
package app.editor;

import app.text.CtaReason;
import java.util.List;

public final class GuidanceRequirementNotMet extends CtaReason {

    public final Object requirements;

    public GuidanceRequirementNotMet(List list) {
        this.requirements = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GuidanceRequirementNotMet) && this.requirements.equals(((GuidanceRequirementNotMet) obj).requirements);
        }
        return true;
    }

    public final int hashCode() {
        return this.requirements.hashCode();
    }

    public final String toString() {
        return "GuidanceRequirementNotMet(requirements=" + this.requirements + ")";
    }
}

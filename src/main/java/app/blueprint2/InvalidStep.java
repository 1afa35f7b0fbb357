/*
 * A ClickableAnnotation that carries one GuidanceState; that value alone decides equals, hashCode
 * and the text form.
 */
package app.blueprint2;

import guidance.GuidanceState;

public final class InvalidStep extends ClickableAnnotation {
    /**
     * Must be non-null, because equals and hashCode call methods on it without a check. toString
     * prints it under the label copyToShow.
     */
    public final GuidanceState copy;

    public InvalidStep(GuidanceState guidanceState) {
        this.copy = guidanceState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidStep) || !this.copy.equals(((InvalidStep) obj).copy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.copy.hashCode();
    }

    public String toString() {
        StringBuilder p = new StringBuilder("InvalidStep(copyToShow=");
        p.append(this.copy);
        p.append(")");
        return p.toString();
    }
}

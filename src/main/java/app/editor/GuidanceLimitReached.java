/*
 * CTA reason carrying an integer limit. Two instances are equal exactly when their limits match,
 * and hashCode is Integer.hashCode of the limit. toString joins the prefix, the limit and the
 * closing parenthesis through AlignmentHelper.
 */
package app.editor;

import app.text.CtaReason;

public final class GuidanceLimitReached extends CtaReason {

    public final int limit;

    public GuidanceLimitReached(int i) {
        this.limit = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidanceLimitReached)) {
            return false;
        }
        return this.limit == ((GuidanceLimitReached) obj).limit;
    }

    public final int hashCode() {
        return Integer.hashCode(this.limit);
    }

    public final String toString() {
        return "GuidanceLimitReached(limit=" + this.limit + ")";
    }
}

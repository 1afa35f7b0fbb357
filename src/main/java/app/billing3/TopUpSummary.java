/*
 * Immutable tally of a top-up pass: the applied count, the tokens those applied, and the refunded
 * and deferred counts. equals compares all four ints, and hashCode and toString read the same
 * four.
 */
package app.billing3;

import b2.a_2;
import app.imagepicker2.j_2;

public final class TopUpSummary {
    public final int appliedCount;
    public final int appliedTokens;
    public final int refundedCount;
    public final int deferredCount;

    public TopUpSummary(int appliedCount, int appliedTokens, int refundedCount, int deferredCount) {
        this.appliedCount = appliedCount;
        this.appliedTokens = appliedTokens;
        this.refundedCount = refundedCount;
        this.deferredCount = deferredCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpSummary)) {
            return false;
        }
        TopUpSummary topUpSummary = (TopUpSummary) obj;
        return this.appliedCount == topUpSummary.appliedCount && this.appliedTokens == topUpSummary.appliedTokens && this.refundedCount == topUpSummary.refundedCount && this.deferredCount == topUpSummary.deferredCount;
    }

    public final int hashCode() {
        // Starts from appliedCount's hash times 31, then passes appliedTokens, refundedCount and
        // deferredCount in that order through a_2.C with 31 before adding deferredCount's hash, so
        // field order affects the result.
        return Integer.hashCode(this.deferredCount) + a_2.C(this.refundedCount, a_2.C(this.appliedTokens, Integer.hashCode(this.appliedCount) * 31, 31), 31);
    }

    public final String toString() {
        // The printed label is OoapTopUpSummary( rather than the class name; j_2.r takes the first
        // two fields, and the remaining two are appended after it.
        return j_2.r("OoapTopUpSummary(appliedCount=", this.appliedCount, ", appliedTokens=", this.appliedTokens, ", refundedCount=").append(this.refundedCount).append(", deferredCount=").append(this.deferredCount).append(")").toString();
    }
}

/*
 * Counts the outcomes of processing top-ups: how many were applied and how many tokens they added,
 * and how many were refunded or deferred. It is an immutable value compared field by field.
 */
package app.billing.state;

import app.model.Utils;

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

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal. Otherwise all four counts must match; they are
        // checked in field order and the check stops at the first mismatch.
        if (this != obj) {
            if (!(obj instanceof TopUpSummary)) {
                return false;
            } else {
                TopUpSummary other = (TopUpSummary) obj;
                if (this.appliedCount != other.appliedCount) {
                    return false;
                } else if (this.appliedTokens != other.appliedTokens) {
                    return false;
                } else if (this.refundedCount != other.refundedCount) {
                    return false;
                } else {
                    return this.deferredCount == other.deferredCount;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. For counts (1, 10, 0, 0) the steps give 31, then
        // (31+10)*31 = 1271, then 1271*31 = 39401, plus 0, for 39401. Large counts wrap silently
        // in int arithmetic.
        int result = Integer.hashCode(this.appliedCount) * 31;
        result = (result + Integer.hashCode(this.appliedTokens)) * 31;
        result = (result + Integer.hashCode(this.refundedCount)) * 31;
        return result + Integer.hashCode(this.deferredCount);
    }

    @Override
    public final String toString() {
        // The printed prefix is OoapTopUpSummary, not the class name, so searches through log text
        // must use that spelling.
        return stringBuilderOf(
                "OoapTopUpSummary(appliedCount=",
                this.appliedCount,
                ", appliedTokens=",
                this.appliedTokens,
                ", refundedCount="
        ).append(this.refundedCount).append(", deferredCount=").append(this.deferredCount).append(")").toString();
    }

    /** A builder holding prefix, first, separator, second and suffix, in that order. */
    private static StringBuilder stringBuilderOf(String prefix, int first, String separator, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}

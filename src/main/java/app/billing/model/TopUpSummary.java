/*
 * Immutable value holding four int counters. Equality compares every counter, and hashCode and
 * toString are built from the same four fields.
 */
package app.billing.model;

import com.google.crypto.tink.shaded.protobuf.v0_2;

import strings.NavigationConstants;

public final class TopUpSummary {
  public final int appliedCount;
  public final int appliedTokens;
  public final int deferredCount;
  public final int refundedCount;

  /**
   * Arguments go in the order applied count, applied tokens, refunded count, deferred count.
   * Because all four are ints, swapping two still compiles and stores the wrong counts.
   */
  public TopUpSummary(int appliedCount, int appliedTokens, int refundedCount, int deferredCount) {
    this.appliedCount = appliedCount;
    this.appliedTokens = appliedTokens;
    this.refundedCount = refundedCount;
    this.deferredCount = deferredCount;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TopUpSummary)) {
      return false;
    }
    TopUpSummary topUpSummary = (TopUpSummary) obj;
    if (this.appliedCount != topUpSummary.appliedCount) {
      return false;
    }
    if (this.appliedTokens != topUpSummary.appliedTokens) {
      return false;
    }
    if (this.refundedCount != topUpSummary.refundedCount) {
      return false;
    }
    if (this.deferredCount != topUpSummary.deferredCount) {
      return false;
    }
    return true;
  }

  /**
   * Reads the same four fields that equals compares, starting from appliedCount's hash times 31,
   * so a field added to equals must be added here too.
   */
  @Override
  public final int hashCode() {
    return Integer.hashCode(this.deferredCount)
        + v0_2.C(
            this.refundedCount,
            v0_2.C(
                this.appliedTokens, Integer.hashCode(this.appliedCount) * 31, 31),
            31);
  }

  @Override
  public final String toString() {
    return NavigationConstants.buildIntStringBuilder(
            "OoapTopUpSummary(appliedCount=", this.appliedCount, ", appliedTokens=", ", refundedCount=", this.appliedTokens)
        .append(this.refundedCount)
        .append(", deferredCount=")
        .append(this.deferredCount)
        .append(")")
        .toString();
  }
}

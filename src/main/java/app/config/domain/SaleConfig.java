/*
 * Holds one integer discount setting with value equality, built either with a default of 20 or by
 * the deserializer.
 */
package app.config.domain;

import com.google.crypto.tink.shaded.protobuf.v0_2;

import ox.g_2;
import sx.b1_2;

@g_2
public final class SaleConfig {
    /**
     * This companion hands out the SubscriptionSaleConfigDomainSerializer, whose descriptor the
     * deserialization constructor uses.
     */
    public static final SaleConfigCompanion Companion = new SaleConfigCompanion();
    public final int universalYearlyDiscount;

    public SaleConfig() {
        this.universalYearlyDiscount = 20;
    }

    public final int getUniversalYearlyDiscount() {
        return this.universalYearlyDiscount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaleConfig)) {
            return false;
        }
        // Only universalYearlyDiscount takes part in equality, matching the hashCode below.
        return this.universalYearlyDiscount == ((SaleConfig) obj).universalYearlyDiscount;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.universalYearlyDiscount);
        return hashCode;
    }

    public final String toString() {
        return v0_2.i("SubscriptionSaleConfigDomain(universalYearlyDiscount=", this.universalYearlyDiscount, ")");
    }

    // Deserialization constructor; bit 0 of seen0 marks the field as present.
    public SaleConfig(int seen0, int universalYearlyDiscount) {
        // With seen0 = 1 the value is stored. With seen0 = 0 the missing-field report runs with
        // required mask 1 and the descriptor, and construction never completes normally.
        if ((seen0 & 0x1) == 0) {
            b1_2.l(seen0, 1, SubscriptionSaleConfigDomainSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.universalYearlyDiscount = universalYearlyDiscount;
    }
}

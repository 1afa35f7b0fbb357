/*
 * Immutable value holding one integer, the yearly discount. The serializer builds it through the
 * constructor that takes a presence bit mask, and the no-arg constructor builds it with a default
 * of 20. Equality, hash and text depend only on that field.
 */
package app.config;

import serialization.SerializeWith;
import serializationsupport.EnumSerializerFactory;
import strings.Strings;

@SerializeWith
public final class SubscriptionSaleConfig {
    public static final SubscriptionSaleConfigSerializerHolder Companion = new SubscriptionSaleConfigSerializerHolder();
    public final int universalYearlyDiscount;

    // Deserialization constructor; bit 0 of seenFields marks universalYearlyDiscount as present.
    public SubscriptionSaleConfig(int seenFields, int universalYearlyDiscount) {
        if ((seenFields & 1) != 0) {
            this.universalYearlyDiscount = universalYearlyDiscount;
            return;
        }
        // When bit 0 is clear, for example seenFields = 0, the helper gets the seen mask 0, the
        // required mask 1 and the serializer's descriptor so it can report the missing field.
        EnumSerializerFactory.throwMissingFields(seenFields, 1, SubscriptionSaleConfigDomainSerializer.INSTANCE.getDescriptor());
        // Ending the constructor with a throw means the final field needs no assignment on this
        // path; if the helper ever returned, a NullPointerException would be raised here.
        throw null;
    }

    public final int getUniversalYearlyDiscount() {
        return this.universalYearlyDiscount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubscriptionSaleConfig) {
                // Only the discount is compared, so two configs with the same value, for example
                // 20 and 20, are equal.
                return this.universalYearlyDiscount == ((SubscriptionSaleConfig) obj).universalYearlyDiscount;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.universalYearlyDiscount);
    }

    @Override
    public final String toString() {
        return Strings.concat("SubscriptionSaleConfigDomain(universalYearlyDiscount=", this.universalYearlyDiscount, ")");
    }

    public SubscriptionSaleConfig() {
        // A config built without serialized data carries a discount of 20.
        this.universalYearlyDiscount = 20;
    }
}

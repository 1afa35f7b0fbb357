/*
 * Holds one integer discount. The no-argument constructor defaults it to 20; otherwise it comes
 * from deserialized input whose presence bit must be set. Equality, hashing and text all depend on
 * that value alone.
 */
package app.configuration;

import app.config.SubscriptionSaleConfigDomainSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import serialization2.UsesSerializer;

/**
 * Yearly subscription sale config; the yearly discount defaults to 20.
 */
@UsesSerializer
public final class SubscriptionSaleConfigDomain
{
	public final int getUniversalYearlyDiscount()
	{
		return universalYearlyDiscount;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (!(other instanceof SubscriptionSaleConfigDomain))
			return false;
		SubscriptionSaleConfigDomain that = (SubscriptionSaleConfigDomain) other;

        return this.universalYearlyDiscount == that.universalYearlyDiscount;
	}
	@Override
	public final int hashCode()
	{
		// Integer.hashCode returns the value itself, so a discount of 20 hashes to 20.
		return Integer.hashCode(universalYearlyDiscount);
	}
	@Override
	public final String toString()
	{
		return "SubscriptionSaleConfigDomain(universalYearlyDiscount=" + universalYearlyDiscount + ")";
	}

    public SubscriptionSaleConfigDomain()
    {
        // Default yearly discount.
        this.universalYearlyDiscount = 20;
    }

    public SubscriptionSaleConfigDomain(int seen0, int universalYearlyDiscount)
    {
        // The field is required when deserializing.
        if (1 != (seen0 & 1))
        {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, SubscriptionSaleConfigDomainSerializer.INSTANCE.getDescriptor());
            // Stops construction even if throwMissing returns, so a missing field never yields an
            // object.
            throw null;
        }
        this.universalYearlyDiscount = universalYearlyDiscount;
    }

    /** A config with the given yearly discount, as the serializer builds it. */
    public SubscriptionSaleConfigDomain(int universalYearlyDiscount)
    {
        this.universalYearlyDiscount = universalYearlyDiscount;
    }

    /** The JSON serializer of the sale config (the remote flag's value). */
    public static KSerializer<SubscriptionSaleConfigDomain> serializer()
    {
        return SubscriptionSaleConfigDomainSerializer.INSTANCE;
    }

    public final int universalYearlyDiscount;
    public static final SubscriptionSaleConfigDomainCompanion Companion = new SubscriptionSaleConfigDomainCompanion();

}

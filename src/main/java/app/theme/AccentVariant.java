/*
 * Immutable trio of subtle, default and bold color longs for one accent. Equality is checked in
 * that order through Color2.areEqual, and text is built with Color2.describe.
 */
package app.theme;

import graphics.Color2;

/**
 * All three variants of a single accent color.
 */
public final class AccentVariant
{

	public final long subtle;


	public final long defaultTone;


	public final long bold;

	public AccentVariant(long subtle, long defaultTone, long bold)
	{
		this.subtle = subtle;
		this.defaultTone = defaultTone;
		this.bold = bold;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof AccentVariant))
			return false;
		AccentVariant that = (AccentVariant) other;
		if (!Color2.areEqual(subtle, that.subtle))
			return false;
		if (!Color2.areEqual(defaultTone, that.defaultTone))
			return false;

		return Color2.areEqual(bold, that.bold);
	}

	@Override
	public final int hashCode()
	{
		// Folds the three Long.hashCode values with factor 31. If each hashed to 1, the result
		// would be (1*31+1)*31+1 = 993.
		return (Long.hashCode(subtle) * 31 + Long.hashCode(defaultTone)) * 31
			+ Long.hashCode(bold);
	}

	@Override
	public final String toString()
	{
		return "AccentVariant(subtle=" + Color2.describe(subtle) + ", default=" + Color2.describe(defaultTone) + ", bold=" + Color2.describe(bold) + ")";
	}
}

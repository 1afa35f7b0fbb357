/*
 * Immutable primary, secondary and tertiary color longs. equals checks them in that order through
 * Color2.areEqual, stopping at the first mismatch, and toString renders each with Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class AccentColors
{

	public final long primary;


	public final long secondary;


	public final long tertiary;

	public AccentColors(long primary, long secondary, long tertiary)
	{
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof AccentColors))
			return false;
		AccentColors that = (AccentColors) other;
		if (!Color2.areEqual(primary, that.primary))
			return false;
		if (!Color2.areEqual(secondary, that.secondary))
			return false;

		return Color2.areEqual(tertiary, that.tertiary);
	}

	@Override
	public final int hashCode()
	{
		// Folds the three Long.hashCode values with factor 31. Long.hashCode(x) is (int)(x ^ (x
		// >>> 32)), so a value below 2^32, such as 255, hashes to itself.
		return (Long.hashCode(primary) * 31 + Long.hashCode(secondary)) * 31
			+ Long.hashCode(tertiary);
	}

	@Override
	public final String toString()
	{
		return "AccentColors(primary=" + Color2.describe(primary) + ", secondary=" + Color2.describe(secondary) + ", tertiary=" + Color2.describe(tertiary) + ")";
	}
}

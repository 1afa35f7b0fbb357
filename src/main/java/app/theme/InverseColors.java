/*
 * Immutable pair of subtle and default color longs. They are compared field by field through
 * Color2.areEqual and printed through Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class InverseColors
{

	public final long subtle;


	public final long defaultTone;

	public InverseColors(long subtle, long defaultTone)
	{
		this.subtle = subtle;
		this.defaultTone = defaultTone;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof InverseColors))
			return false;
		InverseColors that = (InverseColors) other;
		if (!Color2.areEqual(subtle, that.subtle))
			return false;

		return Color2.areEqual(defaultTone, that.defaultTone);
	}

	@Override
	public final int hashCode()
	{
		// Folds to hash(subtle) * 31 + hash(defaultTone); for hashes 1 and 2 that gives 1*31+2 =
		// 33.
		return Long.hashCode(subtle) * 31 + Long.hashCode(defaultTone);
	}

	@Override
	public final String toString()
	{
		return "InverseColors(subtle=" + Color2.describe(subtle) + ", default=" + Color2.describe(defaultTone) + ")";
	}
}

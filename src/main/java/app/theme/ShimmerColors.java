/*
 * Immutable pair of default and subtle color longs. equals checks default first, both through
 * Color2.areEqual, and returns false at the first mismatch.
 */
package app.theme;

import graphics.Color2;

public final class ShimmerColors
{

	public final long defaultColor;


	public final long subtleColor;

	public ShimmerColors(long defaultColor, long subtleColor)
	{
		this.defaultColor = defaultColor;
		this.subtleColor = subtleColor;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof ShimmerColors))
			return false;
		ShimmerColors that = (ShimmerColors) other;
		if (!Color2.areEqual(defaultColor, that.defaultColor))
			return false;

		return Color2.areEqual(subtleColor, that.subtleColor);
	}

	@Override
	public final int hashCode()
	{
		// Combined as hash(default) * 31 + hash(subtle), where Long.hashCode folds each long to an
		// int; int overflow simply wraps.
		return Long.hashCode(defaultColor) * 31 + Long.hashCode(subtleColor);
	}

	@Override
	public final String toString()
	{
		return "ShimmerColors(default=" + Color2.describe(defaultColor) + ", subtle=" + Color2.describe(subtleColor) + ")";
	}
}

/*
 * Immutable pair of subtle and default color longs. equals compares subtle first, then default,
 * each through Color2.areEqual; toString renders both with Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class GlassColors
{

	public final long subtle;


	public final long defaultTone;

	public GlassColors(long subtle, long defaultTone)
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
			!(other instanceof GlassColors))
			return false;
		GlassColors that = (GlassColors) other;
		if (!Color2.areEqual(subtle, that.subtle))
			return false;

		return Color2.areEqual(defaultTone, that.defaultTone);
	}

	@Override
	public final int hashCode()
	{
		// Combined as hash(subtle) * 31 + hash(defaultTone), with Long.hashCode folding each long
		// to an int.
		return Long.hashCode(subtle) * 31 + Long.hashCode(defaultTone);
	}

	@Override
	public final String toString()
	{
		return "GlassColors(subtle=" + Color2.describe(subtle) + ", default=" + Color2.describe(defaultTone) + ")";
	}
}

/*
 * Immutable start, middle and stop color longs. equals walks them in that order through
 * Color2.areEqual and returns false at the first mismatch.
 */
package app.theme;

import graphics.Color2;

public final class GradientColors
{

	public final long start;


	public final long middle;


	public final long stop;

	public GradientColors(long start, long middle, long stop)
	{
		this.start = start;
		this.middle = middle;
		this.stop = stop;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof GradientColors))
			return false;
		GradientColors that = (GradientColors) other;
		if (!Color2.areEqual(start, that.start))
			return false;
		if (!Color2.areEqual(middle, that.middle))
			return false;

		return Color2.areEqual(stop, that.stop);
	}

	@Override
	public final int hashCode()
	{
		// Uses the same 31-based fold as the other color holders: hashes of 1, 2 and 3 give
		// (1*31+2)*31+3 = 1026.
		return (Long.hashCode(start) * 31 + Long.hashCode(middle)) * 31
			+ Long.hashCode(stop);
	}

	@Override
	public final String toString()
	{
		return "GradientColors(start=" + Color2.describe(start) + ", middle=" + Color2.describe(middle) + ", stop=" + Color2.describe(stop) + ")";
	}
}

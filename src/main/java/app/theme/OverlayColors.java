/*
 * Immutable pair of default and light color longs. They are compared field by field through
 * Color2.areEqual and printed through Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class OverlayColors
{

	public final long defaultColor;


	public final long lightColor;

	public OverlayColors(long defaultColor, long lightColor)
	{
		this.defaultColor = defaultColor;
		this.lightColor = lightColor;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof OverlayColors))
			return false;
		OverlayColors that = (OverlayColors) other;
		if (!Color2.areEqual(defaultColor, that.defaultColor))
			return false;

		return Color2.areEqual(lightColor, that.lightColor);
	}

	@Override
	public final int hashCode()
	{
		// Long.hashCode folds each long to an int, and the first is multiplied by 31 before the
		// second is added. Swapping the two colors therefore usually changes the hash, and int
		// overflow simply wraps.
		return Long.hashCode(defaultColor) * 31 + Long.hashCode(lightColor);
	}

	@Override
	public final String toString()
	{
		return "OverlayColors(default=" + Color2.describe(defaultColor) + ", light=" + Color2.describe(lightColor) + ")";
	}
}

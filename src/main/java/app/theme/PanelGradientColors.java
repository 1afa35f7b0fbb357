/*
 * Immutable set of seven color longs: a panel start and stop, a dark start and stop, and bold,
 * default and transparent fade tones. equals compares them in declaration order through
 * Color2.areEqual and returns false at the first mismatch. hashCode folds them in the same order,
 * and toString renders each with Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class PanelGradientColors
{

	public final long panelStart;


	public final long panelStop;


	public final long darkStart;


	public final long darkStop;


	public final long fadeBold;


	public final long fadeDefault;


	public final long fadeTransparent;

	public PanelGradientColors(long panelStart, long panelStop, long darkStart, long darkStop, long fadeBold, long fadeDefault, long fadeTransparent)
	{
		this.panelStart = panelStart;
		this.panelStop = panelStop;
		this.darkStart = darkStart;
		this.darkStop = darkStop;
		this.fadeBold = fadeBold;
		this.fadeDefault = fadeDefault;
		this.fadeTransparent = fadeTransparent;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof PanelGradientColors))
			return false;
		PanelGradientColors that = (PanelGradientColors) other;
		if (!Color2.areEqual(panelStart, that.panelStart))
			return false;
		if (!Color2.areEqual(panelStop, that.panelStop))
			return false;
		if (!Color2.areEqual(darkStart, that.darkStart))
			return false;
		if (!Color2.areEqual(darkStop, that.darkStop))
			return false;
		if (!Color2.areEqual(fadeBold, that.fadeBold))
			return false;
		if (!Color2.areEqual(fadeDefault, that.fadeDefault))
			return false;

		return Color2.areEqual(fadeTransparent, that.fadeTransparent);
	}

	@Override
	public final int hashCode()
	{
		// Starts from the first field, then for each later field multiplies by 31 and adds its
		// Long.hashCode. If all seven hashed to 1, the result would be
		// 1+31+961+29791+923521+28629151+887503681 = 917087137, still within int range.
		int result = Long.hashCode(panelStart);
		result = result * 31 + Long.hashCode(panelStop);
		result = result * 31 + Long.hashCode(darkStart);
		result = result * 31 + Long.hashCode(darkStop);
		result = result * 31 + Long.hashCode(fadeBold);
		result = result * 31 + Long.hashCode(fadeDefault);
		result = result * 31 + Long.hashCode(fadeTransparent);
		return result;
	}

	@Override
	public final String toString()
	{
		return "GradientColors(panelStart=" + Color2.describe(panelStart) + ", panelStop=" + Color2.describe(panelStop) + ", darkStart=" + Color2.describe(darkStart) + ", darkStop=" + Color2.describe(darkStop) + ", fadeBold=" + Color2.describe(fadeBold) + ", fadeDefault=" + Color2.describe(fadeDefault) + ", fadeTransparent=" + Color2.describe(fadeTransparent) + ")";
	}
}

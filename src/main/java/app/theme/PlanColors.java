/*
 * Immutable colors for the free, basic, standard and pro plans. They are compared in that order
 * through Color2.areEqual, stopping at the first mismatch, and printed through Color2.describe.
 */
package app.theme;

import graphics.Color2;

public final class PlanColors
{

	public final long free;


	public final long basic;


	public final long standard;


	public final long pro;

	public PlanColors(long free, long basic, long standard, long pro)
	{
		this.free = free;
		this.basic = basic;
		this.standard = standard;
		this.pro = pro;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
			return true;
		if (
			!(other instanceof PlanColors))
			return false;
		PlanColors that = (PlanColors) other;
		if (!Color2.areEqual(free, that.free))
			return false;
		if (!Color2.areEqual(basic, that.basic))
			return false;
		if (!Color2.areEqual(standard, that.standard))
			return false;

		return Color2.areEqual(pro, that.pro);
	}

	@Override
	public final int hashCode()
	{
		// A four-step 31-based fold: if each field hashed to 1, the result would be
		// ((1*31+1)*31+1)*31+1 = 30784.
		return (((Long.hashCode(free) * 31 + Long.hashCode(basic)) * 31 + Long.hashCode(standard)) * 31
			+ Long.hashCode(pro));
	}

	@Override
	public final String toString()
	{
		return "PlanColors(free=" + Color2.describe(free) + ", basic=" + Color2.describe(basic) + ", standard=" + Color2.describe(standard) + ", pro=" + Color2.describe(pro) + ")";
	}
}

/*
 * Lists the DIAGONAL and VERTICAL directions, with entries built once from values().
 */
package app.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GradientDirection
{
	DIAGONAL,
	VERTICAL;

	public static EnumEntries<GradientDirection> getEntries()
	{
		return entries;
	}

	static
	{
		entries = EnumEntriesKt.enumEntries(values());
	}

	private static final EnumEntries<GradientDirection> entries;
}

/*
 * Lists the DIAGONAL and VERTICAL directions, with entries built once from values().
 */
package app.theme;

import enums.EnumEntries;
import io.sentry.config.a_2;

public enum GradientDirection
{
	DIAGONAL,
	VERTICAL;

	public static EnumEntries getEntries()
	{
		return entries;
	}

	static
	{
		entries = a_2.w(values());
	}

	private static final EnumEntries entries;
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps the sixth result as
 * shade1. Every value exceeds the int range, hence fromLong.
 */
package app.theme;

import graphics.AppShapes;

public abstract class BluePalette
{
	public static final long shade1;

	static
	{
		AppShapes.fromLong(4294897907L);
		AppShapes.fromLong(4294828519L);
		AppShapes.fromLong(4294688717L);
		AppShapes.fromLong(4294614710L);
		AppShapes.fromLong(4294539935L);
		shade1 = AppShapes.fromLong(4294462087L);
		AppShapes.fromLong(4292091753L);
		AppShapes.fromLong(4288681038L);
		AppShapes.fromLong(4285401908L);
		AppShapes.fromLong(4282647581L);
		AppShapes.fromLong(4281205266L);
	}

}

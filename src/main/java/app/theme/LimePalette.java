/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps the sixth result as
 * shade1. Every input is above the int range, hence fromLong.
 */
package app.theme;

import graphics.AppShapes;

public abstract class LimePalette
{
	public static final long shade1;

	static
	{
		AppShapes.fromLong(4294503931L);
		AppShapes.fromLong(4294172664L);
		AppShapes.fromLong(4293376753L);
		AppShapes.fromLong(4292712683L);
		AppShapes.fromLong(4292047589L);
		shade1 = AppShapes.fromLong(4290858452L);
		AppShapes.fromLong(4288363691L);
		AppShapes.fromLong(4285868929L);
		AppShapes.fromLong(4283439961L);
		AppShapes.fromLong(4281470519L);
		AppShapes.fromLong(4280223267L);
	}
}

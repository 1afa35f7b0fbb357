/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results six, seven
 * and eleven as shade1, shade2 and shade3. Java finishes this block before any shade can be read.
 */
package app.theme;

import graphics.AppShapes;

public abstract class CyanPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;

	static
	{
		AppShapes.fromLong(4294179583L);
		AppShapes.fromLong(4293326591L);
		AppShapes.fromLong(4291620351L);
		AppShapes.fromLong(4289652223L);
		AppShapes.fromLong(4287356159L);
		shade1 = AppShapes.fromLong(4284208383L);
		shade2 = AppShapes.fromLong(4278233553L);
		AppShapes.fromLong(4278221979L);
		AppShapes.fromLong(4278211176L);
		AppShapes.fromLong(4278201401L);
		shade3 = AppShapes.fromLong(4278197027L);
	}
}

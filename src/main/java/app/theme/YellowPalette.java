/*
 * Runs a fixed series of AppShapes conversions at class load and stores the fourth result as
 * shade1. Values up to 1728043085 fit in an int and go through fromInt. From 2164250701 on, they
 * exceed Integer.MAX_VALUE (2147483647), so fromLong is used.
 */
package app.theme;

import graphics.AppShapes;

/**
 * Yellow palette.
 */
public abstract class YellowPalette
{
	public static final long shade1;

	static
	{
		AppShapes.fromInt(16767053);
		AppShapes.fromInt(234870861);
		AppShapes.fromInt(452974669);
		shade1 = AppShapes.fromInt(654301261);
		AppShapes.fromInt(872405069);
		AppShapes.fromInt(1308612685);
		AppShapes.fromInt(1728043085);
		AppShapes.fromLong(2164250701L);
		AppShapes.fromLong(2583681101L);
		AppShapes.fromLong(2801784909L);
		AppShapes.fromLong(3003111501L);
		AppShapes.fromLong(3221215309L);
		AppShapes.fromLong(3439319117L);
		AppShapes.fromLong(3858749517L);
	}
}

/*
 * Runs a fixed series of AppShapes conversions at class load and stores the fourth result as
 * shade1. Values up to 1728043085 fit in an int and go through fromInt. From 2164250701 on, they
 * exceed Integer.MAX_VALUE (2147483647), so fromLong is used.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Yellow palette.
 */
public abstract class YellowPalette
{
	public static final long shade1;

	static
	{
		ColorKt.Color(16767053);
		ColorKt.Color(234870861);
		ColorKt.Color(452974669);
		shade1 = ColorKt.Color(654301261);
		ColorKt.Color(872405069);
		ColorKt.Color(1308612685);
		ColorKt.Color(1728043085);
		ColorKt.Color(2164250701L);
		ColorKt.Color(2583681101L);
		ColorKt.Color(2801784909L);
		ColorKt.Color(3003111501L);
		ColorKt.Color(3221215309L);
		ColorKt.Color(3439319117L);
		ColorKt.Color(3858749517L);
	}
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps the sixth result as
 * shade1. Every input is above the int range, hence fromLong.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class LimePalette
{
	public static final long shade1;

	static
	{
		ColorKt.Color(4294503931L);
		ColorKt.Color(4294172664L);
		ColorKt.Color(4293376753L);
		ColorKt.Color(4292712683L);
		ColorKt.Color(4292047589L);
		shade1 = ColorKt.Color(4290858452L);
		ColorKt.Color(4288363691L);
		ColorKt.Color(4285868929L);
		ColorKt.Color(4283439961L);
		ColorKt.Color(4281470519L);
		ColorKt.Color(4280223267L);
	}
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps the sixth result as
 * shade1. Every value exceeds the int range, hence fromLong.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BluePalette
{
	public static final long shade1;

	static
	{
		ColorKt.Color(4294897907L);
		ColorKt.Color(4294828519L);
		ColorKt.Color(4294688717L);
		ColorKt.Color(4294614710L);
		ColorKt.Color(4294539935L);
		shade1 = ColorKt.Color(4294462087L);
		ColorKt.Color(4292091753L);
		ColorKt.Color(4288681038L);
		ColorKt.Color(4285401908L);
		ColorKt.Color(4282647581L);
		ColorKt.Color(4281205266L);
	}

}

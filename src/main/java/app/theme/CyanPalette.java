/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results six, seven
 * and eleven as shade1, shade2 and shade3. Java finishes this block before any shade can be read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class CyanPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;

	static
	{
		ColorKt.Color(4294179583L);
		ColorKt.Color(4293326591L);
		ColorKt.Color(4291620351L);
		ColorKt.Color(4289652223L);
		ColorKt.Color(4287356159L);
		shade1 = ColorKt.Color(4284208383L);
		shade2 = ColorKt.Color(4278233553L);
		ColorKt.Color(4278221979L);
		ColorKt.Color(4278211176L);
		ColorKt.Color(4278201401L);
		shade3 = ColorKt.Color(4278197027L);
	}
}

/*
 * Static field initializers and the static block run in textual order at class load, so white and
 * offWhite are set first. The block then runs ten AppShapes.fromLong conversions. Results two to
 * five become shade1 to shade4, and results seven to ten become shade5 to shade8.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class OrangePalette
{
	public static final long white = ColorKt.Color(4294967295L); // pure white
	public static final long offWhite = ColorKt.Color(4294638330L); // off-white
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;
	public static final long shade5;
	public static final long shade6;
	public static final long shade7;
	public static final long shade8;

	static
	{
		ColorKt.Color(4294309365L);
		shade1 = ColorKt.Color(4293256677L);
		shade2 = ColorKt.Color(4292138196L);
		shade3 = ColorKt.Color(4288782753L);
		shade4 = ColorKt.Color(4285756275L);
		ColorKt.Color(4283585106L);
		shade5 = ColorKt.Color(4282400832L);
		shade6 = ColorKt.Color(4280690214L);
		shade7 = ColorKt.Color(4279703319L);
		shade8 = ColorKt.Color(4278848010L);
	}
}

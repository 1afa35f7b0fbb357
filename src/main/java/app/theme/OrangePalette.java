/*
 * Static field initializers and the static block run in textual order at class load, so white and
 * offWhite are set first. The block then runs ten AppShapes.fromLong conversions. Results two to
 * five become shade1 to shade4, and results seven to ten become shade5 to shade8.
 */
package app.theme;

import graphics.AppShapes;

public abstract class OrangePalette
{
	public static final long white = AppShapes.fromLong(4294967295L); // pure white
	public static final long offWhite = AppShapes.fromLong(4294638330L); // off-white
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
		AppShapes.fromLong(4294309365L);
		shade1 = AppShapes.fromLong(4293256677L);
		shade2 = AppShapes.fromLong(4292138196L);
		shade3 = AppShapes.fromLong(4288782753L);
		shade4 = AppShapes.fromLong(4285756275L);
		AppShapes.fromLong(4283585106L);
		shade5 = AppShapes.fromLong(4282400832L);
		shade6 = AppShapes.fromLong(4280690214L);
		shade7 = AppShapes.fromLong(4279703319L);
		shade8 = AppShapes.fromLong(4278848010L);
	}
}

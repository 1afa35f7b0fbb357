/*
 * Runs eleven AppShapes.fromLong conversions in order at class load. It keeps the fifth, sixth,
 * seventh and eleventh results as shade1 to shade4. Reordering these calls would change which
 * value each shade receives.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class RedPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		ColorKt.Color(4294178559L);
		ColorKt.Color(4293127167L);
		ColorKt.Color(4291418879L);
		ColorKt.Color(4289382399L);
		shade1 = ColorKt.Color(4287412223L);
		shade2 = ColorKt.Color(4284786175L);
		shade3 = ColorKt.Color(4278223847L);
		ColorKt.Color(4278214827L);
		ColorKt.Color(4278206839L);
		ColorKt.Color(4278198851L);
		shade4 = ColorKt.Color(4278195759L);
	}
}

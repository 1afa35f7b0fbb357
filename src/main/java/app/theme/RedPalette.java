/*
 * Runs eleven AppShapes.fromLong conversions in order at class load. It keeps the fifth, sixth,
 * seventh and eleventh results as shade1 to shade4. Reordering these calls would change which
 * value each shade receives.
 */
package app.theme;

import graphics.AppShapes;

public abstract class RedPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		AppShapes.fromLong(4294178559L);
		AppShapes.fromLong(4293127167L);
		AppShapes.fromLong(4291418879L);
		AppShapes.fromLong(4289382399L);
		shade1 = AppShapes.fromLong(4287412223L);
		shade2 = AppShapes.fromLong(4284786175L);
		shade3 = AppShapes.fromLong(4278223847L);
		AppShapes.fromLong(4278214827L);
		AppShapes.fromLong(4278206839L);
		AppShapes.fromLong(4278198851L);
		shade4 = AppShapes.fromLong(4278195759L);
	}
}

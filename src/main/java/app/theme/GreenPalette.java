/*
 * Runs eleven AppShapes.fromLong conversions in order at class load. It keeps the sixth, seventh
 * and eleventh results as shade1, shade2 and shade3. Java finishes this block before any shade can
 * be read.
 */
package app.theme;

import graphics.AppShapes;

public abstract class GreenPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;

	static
	{
		AppShapes.fromLong(4294442741L);
		AppShapes.fromLong(4293262815L);
		AppShapes.fromLong(4292017350L);
		AppShapes.fromLong(4289854360L);
		AppShapes.fromLong(4288150125L);
		shade1 = AppShapes.fromLong(4287624034L);
		shade2 = AppShapes.fromLong(4285513291L);
		AppShapes.fromLong(4283402804L);
		AppShapes.fromLong(4281556000L);
		AppShapes.fromLong(4279775245L);
		shade3 = AppShapes.fromLong(4279049734L);
	}
}

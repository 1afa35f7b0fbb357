/*
 * Runs eleven AppShapes.fromLong conversions in order at class load. It keeps the sixth, seventh
 * and eleventh results as shade1, shade2 and shade3. Java finishes this block before any shade can
 * be read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GreenPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;

	static
	{
		ColorKt.Color(4294442741L);
		ColorKt.Color(4293262815L);
		ColorKt.Color(4292017350L);
		ColorKt.Color(4289854360L);
		ColorKt.Color(4288150125L);
		shade1 = ColorKt.Color(4287624034L);
		shade2 = ColorKt.Color(4285513291L);
		ColorKt.Color(4283402804L);
		ColorKt.Color(4281556000L);
		ColorKt.Color(4279775245L);
		shade3 = ColorKt.Color(4279049734L);
	}
}

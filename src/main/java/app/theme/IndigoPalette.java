/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results five, six,
 * seven and eleven as shade1 to shade4. Java finishes this block before any shade can be read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class IndigoPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		ColorKt.Color(4292017891L);
		ColorKt.Color(4289330636L);
		ColorKt.Color(4283166624L);
		ColorKt.Color(4282636945L);
		shade1 = ColorKt.Color(4282106240L);
		shade2 = ColorKt.Color(4281576305L);
		shade3 = ColorKt.Color(4280715096L);
		ColorKt.Color(4279985730L);
		ColorKt.Color(4279190570L);
		ColorKt.Color(4278527767L);
		shade4 = ColorKt.Color(4278327052L);
	}
}

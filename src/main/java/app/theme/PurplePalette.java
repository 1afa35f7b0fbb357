/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results three
 * through seven as shade1 to shade5. Java finishes this block before any shade can be read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PurplePalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;
	public static final long shade5;

	static
	{
		ColorKt.Color(4293980157L);
		ColorKt.Color(4292993276L);
		shade1 = ColorKt.Color(4291084793L);
		shade2 = ColorKt.Color(4289241846L);
		shade3 = ColorKt.Color(4287201266L);
		shade4 = ColorKt.Color(4285423854L);
		shade5 = ColorKt.Color(4283579367L);
		ColorKt.Color(4282131144L);
		ColorKt.Color(4280817039L);
		ColorKt.Color(4279634267L);
		ColorKt.Color(4279043392L);
	}
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results five, six,
 * eight and eleven as shade1 to shade4. Moving a call shifts which value a shade receives.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TealPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		ColorKt.Color(4294897905L);
		ColorKt.Color(4294827742L);
		ColorKt.Color(4294688961L);
		ColorKt.Color(4294614429L);
		shade1 = ColorKt.Color(4294539643L);
		shade2 = ColorKt.Color(4294462029L);
		ColorKt.Color(4292222243L);
		shade3 = ColorKt.Color(4288680727L);
		ColorKt.Color(4285663757L);
		ColorKt.Color(4282581765L);
		shade4 = ColorKt.Color(4281336322L);
	}
}

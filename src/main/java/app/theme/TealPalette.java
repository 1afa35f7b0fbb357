/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results five, six,
 * eight and eleven as shade1 to shade4. Moving a call shifts which value a shade receives.
 */
package app.theme;

import graphics.AppShapes;

public abstract class TealPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		AppShapes.fromLong(4294897905L);
		AppShapes.fromLong(4294827742L);
		AppShapes.fromLong(4294688961L);
		AppShapes.fromLong(4294614429L);
		shade1 = AppShapes.fromLong(4294539643L);
		shade2 = AppShapes.fromLong(4294462029L);
		AppShapes.fromLong(4292222243L);
		shade3 = AppShapes.fromLong(4288680727L);
		AppShapes.fromLong(4285663757L);
		AppShapes.fromLong(4282581765L);
		shade4 = AppShapes.fromLong(4281336322L);
	}
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results three
 * through seven as shade1 to shade5. Java finishes this block before any shade can be read.
 */
package app.theme;

import graphics.AppShapes;

public abstract class PurplePalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;
	public static final long shade5;

	static
	{
		AppShapes.fromLong(4293980157L);
		AppShapes.fromLong(4292993276L);
		shade1 = AppShapes.fromLong(4291084793L);
		shade2 = AppShapes.fromLong(4289241846L);
		shade3 = AppShapes.fromLong(4287201266L);
		shade4 = AppShapes.fromLong(4285423854L);
		shade5 = AppShapes.fromLong(4283579367L);
		AppShapes.fromLong(4282131144L);
		AppShapes.fromLong(4280817039L);
		AppShapes.fromLong(4279634267L);
		AppShapes.fromLong(4279043392L);
	}
}

/*
 * Runs eleven AppShapes.fromLong conversions in order at class load and keeps results five, six,
 * seven and eleven as shade1 to shade4. Java finishes this block before any shade can be read.
 */
package app.theme;

import graphics.AppShapes;

public abstract class IndigoPalette
{
	public static final long shade1;
	public static final long shade2;
	public static final long shade3;
	public static final long shade4;

	static
	{
		AppShapes.fromLong(4292017891L);
		AppShapes.fromLong(4289330636L);
		AppShapes.fromLong(4283166624L);
		AppShapes.fromLong(4282636945L);
		shade1 = AppShapes.fromLong(4282106240L);
		shade2 = AppShapes.fromLong(4281576305L);
		shade3 = AppShapes.fromLong(4280715096L);
		AppShapes.fromLong(4279985730L);
		AppShapes.fromLong(4279190570L);
		AppShapes.fromLong(4278527767L);
		shade4 = AppShapes.fromLong(4278327052L);
	}
}

package app.layout;

public interface HorizontalOffsetFunction {
	/**
	 * Width sits in the upper 32 bits of the packed size argument.
	 */
	int calculateOffset(jc.k_2 anchorRect, long viewportSize, int menuWidth, jc.m_2 layoutDirection);
}

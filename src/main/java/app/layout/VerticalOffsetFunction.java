/*
 * Strategy for a menu's vertical offset from the anchor bounds, a packed size and the menu height.
 */
package app.layout;

public interface VerticalOffsetFunction {

	int calculateOffset(jc.k_2 anchorRect, long viewportSize, int menuHeight);
}

/*
 * Immutable pair of a modifier and a layout direction, fixed at construction.
 */
package app.layout;

public final class AnchorPair {

	public final p8.a1_2 modifier;
	public final py.i1_2 layoutDirection;

	public AnchorPair(p8.a1_2 first, py.i1_2 second) {
		this.modifier = first;
		this.layoutDirection = second;
	}
}

/*
 * Concrete anchored-drag cancellation with a fixed finished-drag message.
 */
package app.layout;

public final class AnchoredDragFinishedException extends AnchoredDragException {

	public AnchoredDragFinishedException() {
		super("Anchored drag finished");
	}
}

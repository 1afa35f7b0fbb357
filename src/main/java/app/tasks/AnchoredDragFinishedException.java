/*
 * Cancellation exception with a fixed message and no recorded stack trace.
 */
package app.tasks;

public final class AnchoredDragFinishedException extends LightCancellationException {
    public AnchoredDragFinishedException() {
        super("Anchored drag finished");
    }
}

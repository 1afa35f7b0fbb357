/*
 * Holds a final reference to its owning ZoomableNode and nothing else.
 */
package ui.zoom;

public final class ZoomStateHolder {
    public final ZoomableNode owner;

    public ZoomStateHolder(final ZoomableNode owner) {
        this.owner = owner;
    }
}

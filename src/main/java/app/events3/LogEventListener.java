/*
 * Callback for rendered log events whose default handler does nothing, so implementers override it
 * only when needed.
 */
package app.events3;

import app.graphics.Renderable;

public interface LogEventListener {
    default void onEvent(Renderable event) {
    }
}

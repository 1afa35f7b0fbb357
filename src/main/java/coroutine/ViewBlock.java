/*
 * Final subclass of ViewDragCallback that adds no members.
 */
package coroutine;

import app.serialize.ViewDragCallback;

public final class ViewBlock extends ViewDragCallback {
}

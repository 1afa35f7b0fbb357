/*
 * Abstract subclass of ViewDragCallback that adds no members.
 */
package coroutine;

import app.serialize.ViewDragCallback;

public abstract class ViewBase extends ViewDragCallback {
}

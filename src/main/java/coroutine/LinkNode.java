/*
 * Subclass of ViewBase that adds no members.
 */
package coroutine;

public final class LinkNode extends ViewBase {
}

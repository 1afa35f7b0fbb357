/*
 * Subclass of ListNodeBase that adds no members.
 */
package coroutine;

import app.serialize.ListNodeBase;

public final class ListSection extends ListNodeBase {
}

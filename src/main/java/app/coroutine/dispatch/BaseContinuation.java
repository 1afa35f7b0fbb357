/*
 * Abstract base type with no members of its own that implements EventSink.
 */
package app.coroutine.dispatch;

import app.nav.EventSink;

public abstract class BaseContinuation implements EventSink {
}

/*
 * Abstract EventSink base with no members of its own; concrete subclasses supply the sink
 * behaviour.
 */
package app.flow2;

import app.nav.EventSink;

public abstract class BaseState implements EventSink {
}

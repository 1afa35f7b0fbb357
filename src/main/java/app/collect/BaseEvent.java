/*
 * Abstract EventSink base with no fields or behaviour of its own.
 */
package app.collect;

import app.nav.EventSink;

public abstract class BaseEvent implements EventSink {
    public BaseEvent() {
    }
}

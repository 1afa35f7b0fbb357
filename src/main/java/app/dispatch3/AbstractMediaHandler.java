/*
 * Abstract base for EventSink implementations, with an empty no-argument constructor.
 */
package app.dispatch3;

import app.nav.EventSink;

public abstract class AbstractMediaHandler implements EventSink {

    public AbstractMediaHandler() {
    }
}

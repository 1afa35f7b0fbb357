package app.home2;

import app.nav.EventSink;

/**
 * Base type for EventSink implementations. It declares nothing of its own.
 */
public abstract class ActionHandler implements EventSink {
}

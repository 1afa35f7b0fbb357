/*
 * Abstract EventSink implementation with no members, leaving the EventSink contract to subclasses.
 */
package app.base;

import app.nav.EventSink;

public abstract class NavRoute implements EventSink {
}

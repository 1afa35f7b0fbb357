/*
 * Abstract base making each subtype an EventSink.
 */
package app.guidance3;

import app.nav.EventSink;

public abstract class NavDestination implements EventSink {
}

/*
 * Abstract EventSink base that declares no members of its own.
 */
package app.flow;

import app.nav.EventSink;

public abstract class NavigationTarget implements EventSink {
}

/*
 * Abstract base with no members whose subclasses are EventSink implementations.
 */
package app.getstarted;

import app.nav.EventSink;

public abstract class BaseAction implements EventSink {}

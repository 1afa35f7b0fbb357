/*
 * Abstract EventSink base for plan states, adding no members of its own.
 */
package app.subscription3;

import app.nav.EventSink;

public abstract class BasePlanState implements EventSink {
}

/*
 * Abstract base that implements EventSink and declares no members, leaving the EventSink contract
 * to its subclasses.
 */
package app.account.delete;

import app.nav.EventSink;

public abstract class BaseEntity implements EventSink {
}

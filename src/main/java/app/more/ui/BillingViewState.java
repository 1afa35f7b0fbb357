/*
 * Empty abstract base implementing EventSink; subclasses supply all behavior.
 */
package app.more.ui;

import app.nav.EventSink;

public abstract class BillingViewState implements EventSink {
}

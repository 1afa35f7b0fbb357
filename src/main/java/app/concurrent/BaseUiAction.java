/*
 * Abstract EventSink base adding no members; subclasses share it as a common type.
 */
package app.concurrent;

import app.nav.EventSink;

public abstract class BaseUiAction implements EventSink {

}

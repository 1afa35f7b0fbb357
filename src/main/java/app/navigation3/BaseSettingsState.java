/*
 * An empty abstract base that makes each subclass an EventSink.
 */
package app.navigation3;

import app.nav.EventSink;

public abstract class BaseSettingsState implements EventSink {
}

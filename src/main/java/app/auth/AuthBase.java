/*
 * Marks auth types as event sinks, adding no members beyond what EventSink declares.
 */
package app.auth;

import app.nav.EventSink;

public abstract class AuthBase implements EventSink {
}

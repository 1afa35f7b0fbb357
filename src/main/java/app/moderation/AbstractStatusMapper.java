/*
 * An abstract EventSink that declares no members of its own.
 */
package app.moderation;

import app.nav.EventSink;

public abstract class AbstractStatusMapper implements EventSink {
}

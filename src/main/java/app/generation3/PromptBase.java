/*
 * Abstract base with no members that makes its subclasses EventSink implementations.
 */
package app.generation3;

import app.nav.EventSink;

public abstract class PromptBase implements EventSink {
}

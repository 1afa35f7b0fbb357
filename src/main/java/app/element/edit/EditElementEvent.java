/*
 * Abstract base that makes edit-element events usable wherever an EventSink is expected.
 */
package app.element.edit;

import app.nav.EventSink;

public abstract class EditElementEvent implements EventSink {
}

/*
 * Adds nothing beyond EventSink; concrete picker events extend it.
 */
package app.picker;

import app.nav.EventSink;

public abstract class PickerEvent implements EventSink {
}

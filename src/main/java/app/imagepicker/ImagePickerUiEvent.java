package app.imagepicker;

import app.nav.EventSink;

/**
 * Parameter type of ImagePickerViewModel.onEvent, which the screen's event router calls.
 */
public abstract class ImagePickerUiEvent implements EventSink {
}

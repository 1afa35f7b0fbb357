/*
 * Declares no members; ImagePickerScreen's router passes values of this type to
 * ImagePickerViewModel.onEvent.
 */
package app.imagepicker;

public interface ImagePickerUiEvent {
}

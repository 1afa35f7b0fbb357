/*
 * UI event carrying the gallery's selected image and its isAtLeastMedium flag.
 */
package app.imagepicker

import app.model4.SelectedGuidanceMedia

data class OnImageSelected(val selectedImage: SelectedGuidanceMedia, val isAtLeastMedium: Boolean): ImagePickerUiEvent

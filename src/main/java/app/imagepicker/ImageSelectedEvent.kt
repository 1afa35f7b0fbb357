/*
 * Event carrying the picked media and its isAtLeastMedium flag unchanged.
 */
package app.imagepicker

import app.model3.SelectedGuidanceMedia

data class OnImageSelected(
    val selectedImage: SelectedGuidanceMedia,
    val isAtLeastMedium: Boolean,
) : ImagePickerEvent

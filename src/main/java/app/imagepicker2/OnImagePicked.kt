/*
 * Selector event for a picked guidance media, which may be null, plus isAtLeastMedium.
 */
package app.imagepicker2

import app.model3.SelectedGuidanceMedia

data class OnImagePicked(val isAtLeastMedium: Boolean, val image: SelectedGuidanceMedia?) : Selector

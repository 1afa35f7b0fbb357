/*
 * UI event carrying one selected guidance image, printed under the OnGuidanceImageSelected label.
 */
package app.caldaza

import app.domain.models.SelectedGuidanceMedia

data class ImageGuidanceSelection(
    val image: SelectedGuidanceMedia
) : UiEvent {
    override fun toString(): String = "OnGuidanceImageSelected(image=$image)"
}

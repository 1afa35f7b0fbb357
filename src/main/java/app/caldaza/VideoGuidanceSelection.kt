/*
 * UI event carrying one selected guidance video, printed under the OnGuidanceVideoSelected label.
 */
package app.caldaza

import app.domain.models.SelectedGuidanceMedia

data class VideoGuidanceSelection(
    val video: SelectedGuidanceMedia
) : UiEvent {
    override fun toString(): String = "OnGuidanceVideoSelected(video=$video)"
}

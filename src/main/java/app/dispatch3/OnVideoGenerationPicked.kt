/*
 * Event carrying an optional picked video and whether something is at least medium.
 */
package app.dispatch3

import app.domain.models.SelectedGuidanceMedia

data class OnVideoGenerationPicked(
    val isAtLeastMedium: Boolean,
    val video: SelectedGuidanceMedia?
) : MediaPickerEvents

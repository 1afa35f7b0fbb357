package app.guidance3

// The guidance edit screen's events, under the name this file gives them.
import app.guidance3.GuidanceEvent as BlueprintItemUiModel

import app.domain.models.SelectedGuidanceMedia

/**
 * Event carrying newly picked media from either the image or the video picker.
 */
data class MediaReplaced(
    val media: SelectedGuidanceMedia,
) : BlueprintItemUiModel

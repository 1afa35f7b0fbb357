package app.guidance3

import app.domain.models.SelectedGuidanceMedia

/**
 * Event carrying newly picked media from either the image or the video picker.
 */
data class MediaReplaced(
    val media: SelectedGuidanceMedia,
) : BlueprintItemUiModel

/*
 * Pairs a saved-state result key with the callback that receives the video picked under it.
 */
package app.videosource

import app.model4.SelectedGuidanceMedia

public data class VideoSourceResult(
    public val resultKey: String,
    public val onVideoSelected: (media: SelectedGuidanceMedia) -> Unit,
) {
    override fun toString(): String = "Custom(resultKey=$resultKey, onVideoSelected=$onVideoSelected)"
}

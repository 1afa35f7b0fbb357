/*
 * Bundles a result key with the callback that receives media picked under it.
 */
package app.videosource

import app.domain.models.SelectedGuidanceMedia

data class Custom(
    val resultKey: String,
    val onVideoSelected: (SelectedGuidanceMedia) -> Unit
)

/*
 * Content state whose selected video URL is required and non-null; toState wraps it in Loading
 * unchanged.
 */
package app.blueprint.video

import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class VideoPreview(
    override val label: String,
    val selectedVideoUrl: String,
    override val snackbarState: SnackbarState?,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    override fun toState(): ParcelLink = Loading(this)
}

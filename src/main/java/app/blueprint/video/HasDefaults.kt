/*
 * Picker content holding default video URLs and an optional selected one, plus a label, optional
 * placeholder and snackbar.
 */
package app.blueprint.video

import app.blueprint.ui.DefaultVideoUrlUiModel
import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class HasDefaults(
    override val label: String,
    val placeholder: String? = null,
    val defaultVideoUrls: List<DefaultVideoUrlUiModel>,
    val selectedDefaultVideoUrl: String?,
    override val snackbarState: SnackbarState?,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    /**
     * Entering this state wraps the unchanged content in Loading.
     */
    override fun toState(): ParcelLink = Loading(this)
}

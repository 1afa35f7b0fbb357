/*
 * Content state with a label and optional placeholder but no selected video; toState wraps it in
 * Loading.
 */
package app.blueprint.video

import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UploadPicker(
    override val label: String,
    val placeholder: String? = null,
    override val snackbarState: SnackbarState?,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    override fun toState(): ParcelLink = Loading(this)
}

/*
 * Picker content variant that holds a required selected image URL along with the shared fields.
 */
package app.blueprint.imagestep

import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadPreview(
    override val label: String,
    val selectedImageUrl: String,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    /**
     * Like the other variants, this becomes a Loading link with this content as its parent.
     */
    override fun toState(): ParcelLink = Loading(content = this)
}

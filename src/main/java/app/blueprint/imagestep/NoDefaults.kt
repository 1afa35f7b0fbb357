/*
 * Picker content variant with only a label, a snackbar state and a picker flag, and no image
 * choice.
 */
package app.blueprint.imagestep

import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class NoDefaults(
    override val label: String,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    /**
     * Becomes a Loading link whose parent is this content.
     */
    override fun toState(): ParcelLink = Loading(content = this)
}

/*
 * Picker content variant that carries a list of default image ids and an optional chosen id.
 */
package app.blueprint.imagestep

import app.navigation.ParcelLink
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class HasDefaults(
    override val label: String,
    val defaultImageIds: List<String>,
    val selectedDefaultImageId: String? = null,
    override val snackbarState: SnackbarState? = null,
    override val isFenveLiaEnabled: Boolean = false,
) : PickerContent() {
    /**
     * Wraps this content in Loading, which reports it back as its parent node.
     */
    override fun toState(): ParcelLink = Loading(content = this)
}

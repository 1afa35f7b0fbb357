/*
 * Parcelable content listing the selected images. canAddMore records whether the blueprint
 * reported another option available, and toLoadingState wraps this content in Loading.
 */
package app.flow5

import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Preview(
    override val label: String?,
    val selectedImages: List<SelectedImage>,
    override val minimumImageRequired: Int,
    val canAddMore: Boolean,
    override val snackbarState: SnackbarState?,
) : ImagePickerContent() {
    override fun toLoadingState(): NavigationRoute {
        return Loading(this)
    }
}

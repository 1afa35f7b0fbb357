/*
 * Parcelable picker content that buildContent produces when no image is selected. When a load
 * event arrives, canGoBackToPreview, false by default, decides between rebuilding the content and
 * exiting.
 */
package app.flow5

import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Picker(
    override val label: String?,
    override val minimumImageRequired: Int,
    override val snackbarState: SnackbarState? = null,
    internal val canGoBackToPreview: Boolean = false
) : ImagePickerContent() {
    override fun toLoadingState(): NavigationRoute = Loading(this)
}

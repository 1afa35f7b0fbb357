/*
 * Content state listing default image ids and the optional selected one; its start route wraps it
 * in Loading.
 */
package app.blueprint.images

import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute

import kotlinx.parcelize.Parcelize

@Parcelize
data class HasDefaults(
    override val label: String,
    val defaultImageIds: List<String>,
    val selectedDefaultImageId: String?,
    override val snackbarState: SnackbarState?
) : Content() {
    override fun getStart(): NavigationRoute = Loading(this)
}

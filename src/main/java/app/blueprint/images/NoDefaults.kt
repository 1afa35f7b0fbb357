/*
 * Content state with only a label and an optional snackbar; its start route wraps it in Loading.
 */
package app.blueprint.images

import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoDefaults(
    override val label: String,
    override val snackbarState: SnackbarState?
) : Content() {
    override fun getStart(): NavigationRoute = Loading(this)
}

/*
 * Parcelable screen state for the preset options step, holding the label, options, chosen value
 * and optional snackbar; navigation starts it wrapped in Loading.
 */
package app.flow7

import app.designsystem.state.SnackbarState
import app.blueprint.steps.PresetOptionUiModel
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val label: String,
    val options: List<PresetOptionUiModel>,
    val selectedValue: String? = null,
    val snackbarState: SnackbarState? = null
) : AbstractFlowSink(),
    NavigationTarget {
    override fun getStart(): NavigationRoute = Loading(this)
}

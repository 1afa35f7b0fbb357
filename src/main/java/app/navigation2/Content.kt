/*
 * Holds the loaded screen state and is parcelable so the saved-state holder can restore it. The
 * defaults describe an empty screen with the button disabled.
 */
package app.navigation2

import app.blueprints.overview.BlueprintOverview
import app.designsystem.state.DialogState
import app.tokens.ui.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val overview: BlueprintOverview? = null,
    val upsellDialogState: DialogState? = null,
    val shouldDismiss: Boolean = false,
    val getStartedButtonText: UiText? = null,
    val getStartedEnabled: Boolean = false
) : OverviewState

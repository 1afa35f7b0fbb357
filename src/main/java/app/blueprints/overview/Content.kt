/*
 * Parcelable view state whose overview, upsell dialog, dismiss flag and get-started button fields
 * all default to null or false.
 */
package app.blueprints.overview

import app.designsystem.state.DialogState
import app.core2.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val overview: BlueprintOverview? = null,
    val upsellDialogState: DialogState? = null,
    val shouldDismiss: Boolean = false,
    val getStartedButtonText: UiText? = null,
    val getStartedEnabled: Boolean = false
) : ViewState

/*
 * Holds the parcelable state of one flow screen: step progress, dialogs, settings sheet, privacy
 * and premium flags, cost and snackbar.
 */
package app.flow2

import app.designsystem.state.DialogState
import app.designsystem.state.SnackbarState
import app.nav.NavigationRoute
import app.nav.NavigationTarget
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val blueprintVersionId: String,
    val name: String,
    val totalSteps: Int,
    val currentStepIndex: Int,
    val currentStep: ParcelableFlag?,
    val showExitDialog: Boolean,
    val upsellDialogState: DialogState?,
    val cost: Int,
    val isLastStep: Boolean,
    val showSettingsBottomSheet: Boolean,
    val isPrivateModeOn: Boolean,
    val isUserPremium: Boolean,
    val canTogglePrivateMode: Boolean,
    val tokensUpsellDialogState: DialogState?,
    val snackbarState: SnackbarState?
) : ScreenState, NavigationTarget {
    /**
     * Each call builds a new Loading around this instance, so that Loading's getDestination hands
     * back this same Content.
     */
    override fun getStart(): NavigationRoute {
        return Loading(this)
    }
}

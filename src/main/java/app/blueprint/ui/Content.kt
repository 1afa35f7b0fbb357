/*
 * Holds everything the blueprint flow screen shows for the current step: identifiers, progress,
 * cost, private mode and premium flags, dialogs, the snackbar and any result. toState turns it
 * into a Loading state that carries this same Content.
 */
package app.blueprint.ui

import app.billing.pages.InsufficientTokensDialog
import kotlinx.parcelize.Parcelize
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.ui5.DialogState
import app.ui5.SnackbarState

/**
 * Content state for the blueprint execution flow screen.
 *
 * @property currentStep The current step in the blueprint execution process
 * @property upsellDialogState Optional dialog state for premium upgrade prompts
 * @property result Optional result from a completed blueprint execution
 */
@Parcelize
internal data class Content(
    val blueprintVersionId: String,
    val name: String,
    val totalSteps: Int,
    val currentStepIndex: Int,
    val currentStep: BlueprintStep?,
    val upsellDialogState: DialogState?,
    val cost: Int,
    val isLastStep: Boolean,
    val showSettingsBottomSheet: Boolean,
    val isPrivateModeOn: Boolean,
    val isUserPremium: Boolean,
    val canTogglePrivateMode: Boolean,
    val tokensUpsellDialogState: InsufficientTokensDialog?,
    val snackbarState: SnackbarState?,
    val result: ExecutionResult?,
) : BlueprintState, ParcelNode {

    /**
     * Wrapping this Content rather than copying its fields lets Loading hand back this exact
     * instance through currentContent, so the step and progress carry through the loading phase.
     */
    override fun toState(): ParcelLink =
        Loading(content = this)
}

/*
 * Snapshot of a blueprint flow screen with its content loaded: identity, step progress, the
 * current step, pricing, privacy and premium flags, dialogs, snackbar and result, made parcelable
 * by @Parcelize. It pairs with LoadingState as owner and owned, and each can produce the other.
 */
package app.blueprint.steps

import app.designsystem.state.DialogState
import app.api.SnackbarState
import app.billing.pages.InsufficientTokensDialog
import kotlinx.parcelize.Parcelize
import app.navigation.Owned
import app.navigation.Owner

@Parcelize
data class ContentState(
    val blueprintVersionId: String,
    val name: String,
    val totalSteps: Int,
    val currentStepIndex: Int,
    val currentStep: InputStep?,
    val upsellDialogState: DialogState?,
    val cost: Int,
    val isLastStep: Boolean,
    val showSettingsBottomSheet: Boolean,
    val isPrivateModeOn: Boolean,
    val isUserPremium: Boolean,
    val canTogglePrivateMode: Boolean,
    val tokensUpsellDialogState: InsufficientTokensDialog?,
    val snackbarState: SnackbarState?,
    val result: Result?,
) : BlueprintFlowUiState, Owner {

    /**
     * Wraps this exact instance, so the owner of the returned LoadingState is this same object.
     */
    override fun findOwned(): Owned {
        return LoadingState(this)
    }

    /**
     * The output is prefixed Content rather than the class name, matching the Loading label in
     * LoadingState.
     */
    override fun toString(): String =
        "Content(blueprintVersionId=$blueprintVersionId, name=$name, totalSteps=$totalSteps, " +
            "currentStepIndex=$currentStepIndex, currentStep=$currentStep, upsellDialogState=$upsellDialogState, " +
            "cost=$cost, isLastStep=$isLastStep, showSettingsBottomSheet=$showSettingsBottomSheet, " +
            "isPrivateModeOn=$isPrivateModeOn, isUserPremium=$isUserPremium, " +
            "canTogglePrivateMode=$canTogglePrivateMode, tokensUpsellDialogState=$tokensUpsellDialogState, " +
            "snackbarState=$snackbarState, result=$result)"
}

/*
 * The user actions that the blueprint flow screen sends to its view model's onEvent: going back,
 * closing, moving on or generating, the private mode switch and its info sheet, and dismissing or
 * confirming the dialogs, the token prompt and the snackbar.
 */
package app.blueprint.steps

/** One user action on the blueprint flow screen, handled by BlueprintFlowViewModel.onEvent. */
sealed interface BlueprintFlowEvent

/** Back was pressed: closes an open result dialog, or goes to the previous step. */
data object BackClicked : BlueprintFlowEvent

/** The close button was pressed: the flow ends. */
data object CloseClicked : BlueprintFlowEvent

/** The upsell dialog was dismissed. */
data object DialogDismissed : BlueprintFlowEvent

/** The upsell dialog's upgrade button was pressed: the private mode paywall opens. */
data object PrivateModeUpgradeClicked : BlueprintFlowEvent

/** The private mode info was opened. */
data object PrivateModeInfoClicked : BlueprintFlowEvent

/** The private mode info was closed. */
data object PrivateModeInfoDismissed : BlueprintFlowEvent

/** The private mode switch was turned on ([enabled] true) or off. */
data class PrivateModeToggled(val enabled: Boolean) : BlueprintFlowEvent

/** Next was pressed on a step that is not the last. */
data object NextClicked : BlueprintFlowEvent

/** Generate was pressed on the last step. */
data object GenerateClicked : BlueprintFlowEvent

/** The not-enough-tokens prompt was dismissed. */
data object TokenPromptDismissed : BlueprintFlowEvent

/** The not-enough-tokens prompt was confirmed: its purchase page opens. */
data object TokenPromptConfirmed : BlueprintFlowEvent

/** The snackbar was dismissed. */
data object ToastDismissed : BlueprintFlowEvent

/*
 * The blueprint overview screen's events, the ones its view model's onEvent handles: an id that
 * arrives after the route, a refresh, dismissing the screen, starting the blueprint, and the
 * upsell dialog's answers.
 */
package app.navigation2

/** An event of the blueprint overview screen, handled by BlueprintOverviewViewModel.onEvent. */
interface UiEvent {
    /** The blueprint's id became known after the screen opened without one. */
    data class OnBlueprintIdAvailable(val blueprintId: String) : UiEvent

    /** Reload the overview of the current blueprint. */
    data object OnRefresh : UiEvent

    /** Close the overview. */
    data object OnDismiss : UiEvent

    /** Start the blueprint (or show the upsell when the user is not eligible). */
    data object OnGetStarted : UiEvent

    /** The upsell dialog was dismissed. */
    data object OnUpsellDismissed : UiEvent

    /** The upsell dialog's upgrade button was pressed. */
    data object OnUpgradeClicked : UiEvent

    /** The screen has handled the dismissal that starting the blueprint asked for. */
    data object OnDialogDismissed : UiEvent
}

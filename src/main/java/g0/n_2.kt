/*
 * The blueprint flow screen's dialog, sheet and snackbar callbacks, under the minified name the
 * screen's lowered code calls them by (`g0.n_2(kind, onEvent)`): each kind sends one
 * BlueprintFlowEvent to the screen's single onEvent callback.
 */
package g0

import app.blueprint.steps.DialogDismissed
import app.blueprint.steps.PrivateModeInfoDismissed
import app.blueprint.steps.PrivateModeUpgradeClicked
import app.blueprint.steps.ToastDismissed
import app.blueprint.steps.TokenPromptConfirmed
import app.blueprint.steps.TokenPromptDismissed

/**
 * A no-argument callback of the blueprint flow screen that hands one event to [onEvent], chosen by
 * [kind]: 13 the upsell dialog dismissed, 14 its upgrade button, 15 the token prompt dismissed, 16
 * the token prompt confirmed, 17 the settings sheet dismissed, 18 the snackbar dismissed.
 */
class n_2(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        val event: Any = when (kind) {
            13 -> DialogDismissed
            14 -> PrivateModeUpgradeClicked
            15 -> TokenPromptDismissed
            16 -> TokenPromptConfirmed
            17 -> PrivateModeInfoDismissed
            18 -> ToastDismissed
            else -> throw IllegalStateException("No blueprint flow callback of kind $kind")
        }
        onEvent(event)
    }
}

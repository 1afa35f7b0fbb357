package app.genai.ui

import garvinia.GenerationEntryPoint
import garvinia.PaywallSource

/**
 * Event fired when the user confirms the upsell dialog.
 *
 * @property source The entry point from where the paywall was triggered
 * @property destination The destination that triggered the paywall
 */
data class OnUpsellDialogConfirmed(val source: GenerationEntryPoint, val destination: PaywallSource) : CommonUiEvent

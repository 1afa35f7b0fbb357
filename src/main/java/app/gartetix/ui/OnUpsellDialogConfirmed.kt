package app.gartetix.ui

import app.generation5.PaywallScreen
import app.generation5.UpsellLocation

/**
 * Carries both where the upsell was shown and which paywall screen was chosen.
 */
internal data class OnUpsellDialogConfirmed(
    val source: UpsellLocation,
    val destination: PaywallScreen
) : ViewEvent

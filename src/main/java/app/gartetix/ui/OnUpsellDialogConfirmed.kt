/*
 * View event for a confirmed upsell dialog, with its location and paywall source.
 */
package app.gartetix.ui

import app.generation5.UpsellLocation
import garvinia.PaywallSource

internal data class OnUpsellDialogConfirmed(
    val source: UpsellLocation,
    val destination: PaywallSource
) : ViewEvent

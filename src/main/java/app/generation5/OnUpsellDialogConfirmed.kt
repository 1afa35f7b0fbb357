/*
 * Event raised when the upsell dialog is confirmed, carrying its location and paywall target.
 */
package app.generation5

data class OnUpsellDialogConfirmed(
    val source: UpsellLocation,
    val destination: PaywallScreen,
) : FocusEvent

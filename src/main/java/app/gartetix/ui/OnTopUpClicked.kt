/*
 * View event for a top-up click, carrying its upsell entry point.
 */
package app.gartetix.ui

import app.navigation2.UpsellEntryPoint

internal data class OnTopUpClicked(val source: UpsellEntryPoint) : ViewEvent

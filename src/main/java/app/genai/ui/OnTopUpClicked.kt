/*
 * UI event for a top-up click, carrying its paywall entry point.
 */
package app.genai.ui

import app.navigation2.PaywallEntryPoint

data class OnTopUpClicked(val source: PaywallEntryPoint) : CommonUiEvent

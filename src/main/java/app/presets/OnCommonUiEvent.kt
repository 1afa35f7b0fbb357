/*
 * HostedUiCauseMessage that wraps exactly one ViewEvent as its only field.
 */
package app.presets

import app.gartetix.ui.ViewEvent

data class OnCommonUiEvent(val commonEvent: ViewEvent) : HostedUiCauseMessage

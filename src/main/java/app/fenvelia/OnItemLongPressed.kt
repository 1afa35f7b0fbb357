/*
 * UI event raised when a listed item is long-pressed.
 */
package app.fenvelia

data class OnItemLongPressed(val item: FenveLiaItem) : HostedUiCauseMessage

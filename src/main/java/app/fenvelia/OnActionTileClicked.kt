/*
 * Message carrying the picker source whose action tile was clicked.
 */
package app.fenvelia

internal data class OnActionTileClicked(val source: PickerSource) : HostedUiCauseMessage

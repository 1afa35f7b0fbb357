/*
 * Message carrying the item whose delete action was clicked.
 */
package app.fenvelia

internal data class OnDeleteClicked(val item: FenveLiaItem) : HostedUiCauseMessage

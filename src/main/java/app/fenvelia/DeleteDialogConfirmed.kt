/*
 * Carries the id of an item whose delete dialog was confirmed.
 */
package app.fenvelia

data class DeleteDialogConfirmed(val id: String) : HostedUiCauseMessage

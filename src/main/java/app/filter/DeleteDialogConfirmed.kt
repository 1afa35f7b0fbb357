/*
 * Event that carries the id of a confirmed delete dialog.
 */
package app.filter

public data class DeleteDialogConfirmed(
  val id: String,
) : EventData

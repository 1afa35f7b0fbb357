/*
 * Event carrying the id of a generation whose delete dialog was confirmed.
 */
package app.generation3

data class DeleteDialogConfirmed(val generationId: String) : CommonEvent

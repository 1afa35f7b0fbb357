/*
 * UI event carrying a single id, with equality by id.
 */
package app.picker

data class DeleteDialogConfirmed(val id: String) : UiEvent

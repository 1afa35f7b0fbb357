/*
 * ExecutionEvent for a delete-all click, carrying only the execution's id.
 */
package app.ui.compose3

data class OnDeleteAllClicked(val executionId: String): ExecutionEvent

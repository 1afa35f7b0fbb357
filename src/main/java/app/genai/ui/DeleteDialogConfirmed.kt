/*
 * UI event confirming deletion, carrying the id of the generation.
 */
package app.genai.ui

data class DeleteDialogConfirmed(val generationId: String) : CommonUiEvent

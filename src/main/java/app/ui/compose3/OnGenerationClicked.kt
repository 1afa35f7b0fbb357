/*
 * Event carrying the id of a clicked generation.
 */
package app.ui.compose3

data class OnGenerationClicked(val generationId: String) : ExecutionEvent
